/*
 * Fire in the text field of a type 4 or 16 dialog: presses the dialog's first button.
 */
package unnamed;

import calrarel.CalraRel;

final class InputSubmitAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("InputSubmitAction");
    }

    InputSubmitAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.handleCommand(-6);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputSubmitAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

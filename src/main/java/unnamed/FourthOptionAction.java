/*
 * Toggles the fourth option of a type 12 dialog and applies the options.
 */
package unnamed;

import calrarel.CalraRel;

final class FourthOptionAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("FourthOptionAction");
    }

    FourthOptionAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        DialogScreen.fourthOption.checked = !DialogScreen.fourthOption.checked;
        owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FourthOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

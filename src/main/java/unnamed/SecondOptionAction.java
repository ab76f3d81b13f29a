/*
 * Toggles the second option of a type 12 dialog; checking it unchecks the first, unchecking it
 * checks the first.
 */
package unnamed;

import calrarel.CalraRel;

final class SecondOptionAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("SecondOptionAction");
    }

    SecondOptionAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        DialogScreen.secondOption.checked = !DialogScreen.secondOption.checked;
        if (DialogScreen.secondOption.checked)
            new ClearFlagCommand(owner).execute();
        else
            new SetOtherFlagCommand(owner).execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SecondOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

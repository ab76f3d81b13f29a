/*
 * Toggles the first option of a type 12 dialog; checking it unchecks the second, unchecking it
 * checks the second (the flag commands do that and apply the options).
 */
package unnamed;

import calrarel.CalraRel;

final class FirstOptionAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("FirstOptionAction");
    }

    FirstOptionAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        DialogScreen.firstOption.checked = !DialogScreen.firstOption.checked;
        if (DialogScreen.firstOption.checked)
            new ToggleFlagCommand(owner).execute();
        else
            new SetFlagCommand(owner).execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FirstOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Toggles the fourth option (sound) of a type 12 dialog; checking it clears the third (vibrate)
 * through the vibrate command, which applies the options.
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
        if (DialogScreen.fourthOption.checked)
            new ClearVibrateFlagCommand(owner).execute();
        else
            owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FourthOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

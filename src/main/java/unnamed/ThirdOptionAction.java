/*
 * Toggles the third option of a type 12 dialog; either way the fourth option is cleared, through
 * the sound command when the third is now checked and the vibrate command when it is not.
 */
package unnamed;

import calrarel.CalraRel;

final class ThirdOptionAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("ThirdOptionAction");
    }

    ThirdOptionAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        DialogScreen.thirdOption.checked = !DialogScreen.thirdOption.checked;
        if (DialogScreen.thirdOption.checked)
            new ClearSoundFlagCommand(owner).execute();
        else
            new ClearVibrateFlagCommand(owner).execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ThirdOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

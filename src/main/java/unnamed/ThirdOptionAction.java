/*
 * Toggles the third option (vibrate) of a type 12 dialog; checking it clears the fourth (sound)
 * through the sound command, which applies the options.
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
            owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ThirdOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

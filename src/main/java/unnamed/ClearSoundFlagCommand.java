/*
 * Unchecks DialogScreen.fourthOption, the sound option, if it is checked and then calls
 * applyOptions on the owner, the same steps as ClearVibrateFlagCommand takes on the third option.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearSoundFlagCommand implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("nr");
    }

    ClearSoundFlagCommand(DialogScreen owner) {
        this.owner = owner;
    }

    @Override // Command
    public final void execute() {
        if (DialogScreen.fourthOption.checked) {
            DialogScreen.fourthOption.checked = false;
        }
        this.owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

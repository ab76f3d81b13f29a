/*
 * Unchecks DialogScreen.fourthOption if it is checked and then calls applyOptions on the owner,
 * the same steps on the same option as ClearVibrateFlagCommand.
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

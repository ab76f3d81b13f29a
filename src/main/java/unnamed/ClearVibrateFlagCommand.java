/*
 * Makes sure DialogScreen.fourthOption ends unchecked, the option ClearSoundFlagCommand also
 * clears, then calls the owner's applyOptions whether or not the flag changed.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearVibrateFlagCommand implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("ns");
    }

    ClearVibrateFlagCommand(DialogScreen owner) {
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
        CalraRel.classLoaded("ns");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

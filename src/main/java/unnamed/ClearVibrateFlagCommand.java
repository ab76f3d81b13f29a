/*
 * Makes sure DialogScreen.thirdOption, the vibrate option, ends unchecked, then calls the owner's
 * applyOptions whether or not the flag changed.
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
        if (DialogScreen.thirdOption.checked) {
            DialogScreen.thirdOption.checked = false;
        }
        this.owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ns");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

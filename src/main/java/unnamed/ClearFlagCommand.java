/*
 * Leaves DialogScreen.firstOption unchecked whatever its prior state and then makes the owner
 * apply its options; the options are static and shared by all screens.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFlagCommand implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("np");
    }

    ClearFlagCommand(DialogScreen owner) {
        this.owner = owner;
    }

    @Override // Command
    public final void execute() {
        if (DialogScreen.firstOption.checked) {
            DialogScreen.firstOption.checked = false;
        }
        this.owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("np");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

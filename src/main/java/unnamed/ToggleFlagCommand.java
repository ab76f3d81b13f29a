/*
 * Unchecks DialogScreen.secondOption when it is checked and then asks the owner to apply its
 * options.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleFlagCommand implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("nc");
    }

    ToggleFlagCommand(DialogScreen owner) {
        this.owner = owner;
    }

    @Override // Command
    public final void execute() {
        // The options are static, so every DialogScreen sees the change; applyOptions runs even
        // when nothing changed.
        if (DialogScreen.secondOption.checked) {
            DialogScreen.secondOption.checked = false;
        }
        this.owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

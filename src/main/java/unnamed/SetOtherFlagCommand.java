/*
 * Checks firstOption when secondOption is unchecked, mirroring SetFlagCommand, so at least one of
 * the pair ends checked before the owner applies its options.
 */
package unnamed;

import calrarel.CalraRel;

final class SetOtherFlagCommand implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("nq");
    }

    SetOtherFlagCommand(DialogScreen owner) {
        this.owner = owner;
    }

    @Override // Command
    public final void execute() {
        if (!DialogScreen.secondOption.checked) {
            DialogScreen.firstOption.checked = true;
        }
        this.owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Checks secondOption when firstOption is unchecked, so at least one of the pair is checked
 * afterwards, then has the owner apply its options.
 */
package unnamed;

import calrarel.CalraRel;

final class SetFlagCommand implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("no");
    }

    SetFlagCommand(DialogScreen owner) {
        this.owner = owner;
    }

    @Override // Command
    public final void execute() {
        if (!DialogScreen.firstOption.checked) {
            DialogScreen.secondOption.checked = true;
        }
        this.owner.applyOptions();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("no");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

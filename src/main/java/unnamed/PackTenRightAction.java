/*
 * Right key on the +10 option of the pack dialog: ticks it and clears the +20 option.
 */
package unnamed;

import calrarel.CalraRel;

final class PackTenRightAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("PackTenRightAction");
    }

    PackTenRightAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        DialogScreen.firstOption.checked = true;
        DialogScreen.secondOption.checked = false;
        owner.invalidate();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PackTenRightAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

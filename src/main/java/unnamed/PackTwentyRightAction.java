/*
 * Right key on the +20 option of the pack dialog: ticks it and clears the +10 option.
 */
package unnamed;

import calrarel.CalraRel;

final class PackTwentyRightAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("PackTwentyRightAction");
    }

    PackTwentyRightAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        DialogScreen.secondOption.checked = true;
        DialogScreen.firstOption.checked = false;
        owner.invalidate();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PackTwentyRightAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

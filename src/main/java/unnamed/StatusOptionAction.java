/*
 * Fire on the status option of a type 13 dialog: toggles it.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Toggles the checked flag of DialogScreen's shared firstOption, then makes the owning dialog
 * redraw.
 */
final class StatusOptionAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("StatusOptionAction");
    }

    StatusOptionAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // firstOption is static, so the flag is shared by every DialogScreen rather than kept for
        // this owner.
        DialogScreen.firstOption.checked = !DialogScreen.firstOption.checked;
        // The redraw follows the toggle, so the next paint shows the new state.
        owner.invalidate();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StatusOptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

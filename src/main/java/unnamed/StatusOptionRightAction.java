/*
 * Right key on the status option of a type 13 dialog: sends the status text and the option at
 * once through Client.saveSettings, leaving the dialog open.
 */
package unnamed;

import calrarel.CalraRel;

final class StatusOptionRightAction implements Command {
    private DialogScreen owner;

    static {
        CalraRel.classLoaded("StatusOptionRightAction");
    }

    StatusOptionRightAction(DialogScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Client.getInstance().saveSettings();
        owner.invalidate();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StatusOptionRightAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Tears down and restarts the session in a fixed order: hide the dialog, clear screens, reset the
 * session, show home and refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetSessionCommand implements Command {
    static {
        CalraRel.classLoaded("nd");
    }

    ResetSessionCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideDialog();
        ImageUtil.clearScreens();
        ImageUtil.resetSession();
        ImageUtil.showHome(true);
        ImageUtil.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

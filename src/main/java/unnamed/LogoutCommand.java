/*
 * Hides all dialogs, clears screens and the stored account, and only then calls Client.logout.
 */
package unnamed;

import calrarel.CalraRel;

final class LogoutCommand implements Command {
    static {
        CalraRel.classLoaded("nj");
    }

    LogoutCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideAllDialogs();
        ImageUtil.clearScreens();
        ImageUtil.clearAccount();
        Client.getInstance().logout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Command that closes the open dialog and then shows the configured main menu text as a message;
 * the controller argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class BackToMainAction implements Command {
    static {
        CalraRel.classLoaded("rn");
    }

    BackToMainAction(Controller controller) {
    }

    public final void execute() {
        ImageUtil.closeDialog();
        ImageUtil.showMessage(Config.getInstance().mainMenuText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rn");
    }

    public static void staticSuperCleaningRoutine() {}
}

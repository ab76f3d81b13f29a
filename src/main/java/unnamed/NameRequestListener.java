/*
 * Runs once the name message of a SubmitNameAction has gone out: closes the wait indicator and
 * tells the user it was sent.
 */
package unnamed;

import calrarel.CalraRel;

final class NameRequestListener implements Command {

    static {
        CalraRel.classLoaded("NameRequestListener");
    }

    NameRequestListener(SubmitNameAction action) {
    }

    public final void execute() {
        ImageUtil.closeWaitIndicator();
        ImageUtil.showMessage(Config.getInstance().sentText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NameRequestListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that shows a fixed connection-failed message through GameScreen.showMessage.
 * SendSmsCommand passes it as the failure callback.
 */
package unnamed;

import calrarel.CalraRel;

final class FailureNotice implements Action {

    static {
        CalraRel.classLoaded("ub");
    }

    FailureNotice(SendSmsCommand command) {
    }

    @Override
    public final void execute() {
        GameScreen.showMessage("Kết nối thất bại");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ub");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that shows a fixed sent-successfully message through GameScreen.showMessage.
 * SendSmsCommand passes it as the success callback.
 */
package unnamed;

import calrarel.CalraRel;

final class SuccessNotice implements Action {

    static {
        CalraRel.classLoaded("ua");
    }

    SuccessNotice(SendSmsCommand command) {
    }

    @Override
    public final void execute() {
        GameScreen.showMessage("Đã gửi thành công");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ua");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The yes of the share dialog: closes it and sends the share message by SMS to the number typed.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmChoiceAction implements Action {

    static {
        CalraRel.classLoaded("ConfirmChoiceAction");
    }

    ConfirmChoiceAction(ShowChoiceDialogAction action) {
    }

    public final void execute() {
        String number = ImageUtil.input.getText();
        ImageUtil.closeDialog();
        ImageUtil.sendRequest(Config.getInstance().shareMessage, number, null);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConfirmChoiceAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action of the Cancel button of a wait message: it closes the dialog and stops waiting.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelAction implements Action {

    static {
        CalraRel.classLoaded("CancelAction");
    }

    public final void execute() {
        GameScreen.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CancelAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

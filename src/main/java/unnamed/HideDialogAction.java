/*
 * Action of the OK button of a plain message: it closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class HideDialogAction implements Action {

    static {
        CalraRel.classLoaded("HideDialogAction");
    }

    public final void execute() {
        GameScreen.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HideDialogAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action of the OK button of a plain message: it closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction2 implements Action {

    static {
        CalraRel.classLoaded("CloseAction2");
    }

    public final void execute() {
        GameScreen.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CloseAction2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

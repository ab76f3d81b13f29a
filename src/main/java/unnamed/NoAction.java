/*
 * Action of the "Không" button of a confirmation: it declines by closing the dialog, so the
 * confirmed action does not run.
 */
package unnamed;

import calrarel.CalraRel;

final class NoAction implements Action {

    static {
        CalraRel.classLoaded("NoAction");
    }

    public final void execute() {
        GameScreen.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

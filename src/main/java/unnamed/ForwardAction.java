/*
 * Action of the OK button of a message that carries an action: it closes the dialog, then runs
 * the wrapped action, which may open another dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ForwardAction implements Action {

    private final Action action;

    static {
        CalraRel.classLoaded("ForwardAction");
    }

    ForwardAction(Action action) {
        this.action = action;
    }

    public final void execute() {
        GameScreen.hideDialog();
        this.action.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ForwardAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

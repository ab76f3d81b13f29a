/*
 * Action that only closes the current dialog through the static GameScreen.hideDialog, independent
 * of any instance state.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearCommand implements Action {

    static {
        CalraRel.classLoaded("th");
    }

    ClearCommand(TaskList taskList) {
    }

    @Override
    public final void execute() {
        GameScreen.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("th");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

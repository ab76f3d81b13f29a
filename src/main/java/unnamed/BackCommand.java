/*
 * Action that closes the current dialog via GameScreen.hideDialog, with the same effect as
 * ClearCommand.
 */
package unnamed;

import calrarel.CalraRel;

final class BackCommand implements Action {

    static {
        CalraRel.classLoaded("tt");
    }

    BackCommand(TaskList taskList) {
    }

    @Override
    public final void execute() {
        GameScreen.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that calls start on the TaskList captured at construction, adding no checks of its own
 * before the call.
 */
package unnamed;

import calrarel.CalraRel;

final class StartCommand implements Action {

    private TaskList taskList;

    static {
        CalraRel.classLoaded("tq");
    }

    StartCommand(TaskList taskList) {
        this.taskList = taskList;
    }

    @Override
    public final void execute() {
        this.taskList.start();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

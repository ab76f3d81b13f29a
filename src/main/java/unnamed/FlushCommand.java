/*
 * Action that forwards to flush on the TaskList supplied at construction, keeping no other state
 * and adding no checks of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class FlushCommand implements Action {

    private TaskList taskList;

    static {
        CalraRel.classLoaded("tg");
    }

    FlushCommand(TaskList taskList) {
        this.taskList = taskList;
    }

    @Override
    public final void execute() {
        this.taskList.flush();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

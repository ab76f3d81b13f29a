/*
 * Action that hands its stored TaskList to the static TaskList.refresh, so the refresh always
 * targets the list this command was created for.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshCommand implements Action {

    private TaskList taskList;

    static {
        CalraRel.classLoaded("tj");
    }

    RefreshCommand(TaskList taskList) {
        this.taskList = taskList;
    }

    @Override
    public final void execute() {
        TaskList.refresh(this.taskList);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

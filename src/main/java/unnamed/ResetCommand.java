/*
 * Action that invokes the static, argument-free TaskList.reset when chosen, so the effect does not
 * depend on any TaskList instance.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetCommand implements Action {

    private TaskList taskList;

    static {
        CalraRel.classLoaded("tn");
    }

    ResetCommand(TaskList taskList) {
        this.taskList = taskList;
    }

    @Override
    public final void execute() {
        TaskList.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

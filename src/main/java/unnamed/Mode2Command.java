/*
 * Action that sends a mode selection of 2 through the NetworkManager singleton. It holds no state
 * of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class Mode2Command implements Action {

    static {
        CalraRel.classLoaded("tk");
    }

    Mode2Command(TaskList taskList) {
    }

    @Override
    public final void execute() {
        NetworkManager.getInstance().selectMode(2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

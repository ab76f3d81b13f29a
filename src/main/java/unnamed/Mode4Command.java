/*
 * Action that sends a mode selection of 4 through the NetworkManager singleton. It holds no state
 * of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class Mode4Command implements Action {

    static {
        CalraRel.classLoaded("tm");
    }

    Mode4Command(TaskList taskList) {
    }

    @Override
    public final void execute() {
        NetworkManager.getInstance().selectMode(4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

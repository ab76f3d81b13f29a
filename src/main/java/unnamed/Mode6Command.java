/*
 * Action that sends a mode selection of 6 through the NetworkManager singleton. It holds no state
 * of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class Mode6Command implements Action {

    static {
        CalraRel.classLoaded("tp");
    }

    Mode6Command(TaskList taskList) {
    }

    @Override
    public final void execute() {
        NetworkManager.getInstance().selectMode(6);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

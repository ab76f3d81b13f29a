/*
 * Action that stops the scene held in the static GameScreen.mapScene field, read at execute time,
 * so it acts on whichever scene is current.
 */
package unnamed;

import calrarel.CalraRel;

final class StopCommand implements Action {

    static {
        CalraRel.classLoaded("tr");
    }

    StopCommand(Inventory inventory) {
    }

    @Override
    public final void execute() {
        GameScreen.mapScene.stop();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Command that starts the game runner when it is not running, stops it otherwise, and refreshes
 * the display in either case.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleAction implements Command {
    static {
        CalraRel.classLoaded("ro");
    }

    ToggleAction(Shell shell) {
    }

    public final void execute() {
        if (!ImageUtil.running) ImageUtil.setRunning(true);
        else ImageUtil.runner.stop();
        ImageUtil.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ro");
    }

    public static void staticSuperCleaningRoutine() {}
}

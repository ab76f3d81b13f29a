/*
 * The skip button a loading dialog gains when its countdown ends with skipCountdown set: closes
 * the dialog and goes on to the home screen without waiting.
 */
package unnamed;

import calrarel.CalraRel;

final class CountdownSkipAction implements Command {
    static {
        CalraRel.classLoaded("CountdownSkipAction");
    }

    CountdownSkipAction(DialogScreen owner) {
    }

    public final void execute() {
        ImageUtil.closeDialog();
        ImageUtil.showHome(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CountdownSkipAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

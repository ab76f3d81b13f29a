/*
 * The button a loading dialog gains when its countdown ends: closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class CountdownButtonAction implements Command {
    static {
        CalraRel.classLoaded("CountdownButtonAction");
    }

    CountdownButtonAction(DialogScreen owner) {
    }

    public final void execute() {
        ImageUtil.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CountdownButtonAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

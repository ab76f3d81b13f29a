/*
 * Restarts through ImageUtil.restart and then hides the dialog on top; the handler passed to the
 * constructor is ignored, so the command keeps no state.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetGameCommand implements Command {
    static {
        CalraRel.classLoaded("mp");
    }

    ResetGameCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.restart();
        ImageUtil.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

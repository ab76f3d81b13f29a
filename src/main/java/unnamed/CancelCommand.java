/*
 * Hides the current dialog and does nothing else; the handler argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelCommand implements Command {
    static {
        CalraRel.classLoaded("nk");
    }

    CancelCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

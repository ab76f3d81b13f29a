/*
 * Only hides the current dialog through ImageUtil; the handler argument is dropped.
 */
package unnamed;

import calrarel.CalraRel;

final class GoBackCommand implements Command {
    static {
        CalraRel.classLoaded("nh");
    }

    GoBackCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

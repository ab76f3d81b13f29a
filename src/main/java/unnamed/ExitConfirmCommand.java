/*
 * Shows the home screen by calling ImageUtil.showHome with true; the form passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitConfirmCommand implements Command {
    static {
        CalraRel.classLoaded("na");
    }

    ExitConfirmCommand(RegisterForm form) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.showHome(true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("na");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

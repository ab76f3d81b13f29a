/*
 * Hides the current dialog and shows the screen at ImageUtil.mainScreenId, with the same two calls
 * in the same order as ShowMainMenuCommand; the handler argument is dropped.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSecondaryMenuCommand implements Command {
    static {
        CalraRel.classLoaded("ms");
    }

    ShowSecondaryMenuCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideDialog();
        ImageUtil.showScreen(ImageUtil.mainScreenId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ms");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

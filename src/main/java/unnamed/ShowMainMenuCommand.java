/*
 * Hides the current dialog and then shows the screen whose id is ImageUtil.mainScreenId; the
 * handler given to the constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMainMenuCommand implements Command {
    static {
        CalraRel.classLoaded("mr");
    }

    ShowMainMenuCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideDialog();
        ImageUtil.showScreen(ImageUtil.mainScreenId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Hides the dialog, clears screens, sets the settings mode to 1, shows the splash and refreshes,
 * in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSplashCommand implements Command {
    static {
        CalraRel.classLoaded("ng");
    }

    ShowSplashCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideDialog();
        ImageUtil.clearScreens();
        ImageUtil.settings.setMode((short) 1);
        ImageUtil.showSplash();
        ImageUtil.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ng");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

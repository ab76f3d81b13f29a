/*
 * Opens the screen's menu above the soft-key bar.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Wraps a BaseScreen as a Command so a button or soft key can open that screen's menu; execute
 * only forwards to openMenu and keeps no other state.
 */
final class OpenMenuHandler implements Command {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("OpenMenuHandler");
    }

    OpenMenuHandler(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.openMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenMenuHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

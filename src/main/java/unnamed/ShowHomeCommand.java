/*
 * Closes the screen's menus and shows the home screen.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Closes every menu open on the stored screen, then shows the home screen through ImageUtil.
 */
final class ShowHomeCommand implements Command {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("ShowHomeCommand");
    }

    ShowHomeCommand(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // Closing comes first, so none of this screen's menus stays open over the home screen.
        this.screen.closeAll();
        ImageUtil.showHome(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowHomeCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

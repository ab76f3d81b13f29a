/*
 * Rebuilds the main menu screen's list from the session's primary items followed by its secondary
 * items, and then shows it.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildListCommand implements Command {
    private MainMenuScreen screen;

    static {
        CalraRel.classLoaded("n");
    }

    BuildListCommand(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override // Command
    public final void execute() {
        this.screen.resetList();
        this.screen.addItems(Session.getPrimaryItems());
        this.screen.addItems(Session.getSecondaryItems());
        // The second argument is screenHeight minus the soft-key bar minus six rows; 320, 20 and
        // 20-pixel rows give 180.
        this.screen.showList(13, (ImageUtil.screenHeight - Globals.softKeyBarHeight) - (6 * this.screen.rowHeight));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("n");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

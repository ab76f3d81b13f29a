/*
 * Chooses the marked row of the screen's top menu, as the fire key does.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectEntryCommand implements Command {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("SelectEntryCommand");
    }

    SelectEntryCommand(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Popup top = this.screen.topPopup();
        if (top != null) {
            top.handleKey(-5);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectEntryCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

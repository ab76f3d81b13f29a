/*
 * Action of the room settings' game mode entry: it opens the room's menu of modes 2, 4 and 6.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectModeCommand implements Action {

    private final MenuCommand menu;

    static {
        CalraRel.classLoaded("SelectModeCommand");
    }

    SelectModeCommand(MenuCommand menu) {
        this.menu = menu;
    }

    public final void execute() {
        GameScreen.menuScreen.showOptions(this.menu.taskList.modeOptions, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectModeCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

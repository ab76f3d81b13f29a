/*
 * Action of the room settings' bet entry: it asks for the bet in the dialog, whose OK places the
 * bet and whose back button closes it.
 */
package unnamed;

import calrarel.CalraRel;

final class SetBetCommand implements Action {

    private final MenuCommand menu;

    static {
        CalraRel.classLoaded("SetBetCommand");
    }

    SetBetCommand(MenuCommand menu) {
        this.menu = menu;
    }

    public final void execute() {
        GameScreen.achievements.input.edit("Nhập số xu đặt cược", this.menu.taskList.betOption,
                this.menu.taskList.backOption);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SetBetCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action of the room settings' room name entry: it asks for the name in the dialog and
 * keeps what is typed as the room's name.
 */
package unnamed;

import calrarel.CalraRel;

final class SetRoomNameCommand implements Action {

    private final MenuCommand menu;

    static {
        CalraRel.classLoaded("SetRoomNameCommand");
    }

    SetRoomNameCommand(MenuCommand menu) {
        this.menu = menu;
    }

    public final void execute() {
        TaskList list = this.menu.taskList;
        // Chosen from the menu it opens the dialog; the dialog's OK runs it again with the dialog up.
        if (GameScreen.activePopup == null) {
            GameScreen.achievements.input.edit("Nhập tên trận chiến (số)", new MenuOption("OK", this), list.clearOption);
        } else {
            list.roomName = GameScreen.achievements.input.getText();
            GameScreen.hideDialog();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SetRoomNameCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

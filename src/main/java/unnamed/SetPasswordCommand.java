/*
 * Action of the room settings' password entry: it asks for the password in the dialog
 * and keeps what is typed as the room's password; an empty one leaves the room open.
 */
package unnamed;

import calrarel.CalraRel;

final class SetPasswordCommand implements Action {

    private final MenuCommand menu;

    static {
        CalraRel.classLoaded("SetPasswordCommand");
    }

    SetPasswordCommand(MenuCommand menu) {
        this.menu = menu;
    }

    public final void execute() {
        TaskList list = this.menu.taskList;
        // Chosen from the menu it opens the dialog; the dialog's OK runs it again with the dialog up.
        if (GameScreen.activePopup == null) {
            GameScreen.achievements.input.edit("Nhập mật khẩu phòng (số)", new MenuOption("OK", this), list.clearOption);
        } else {
            list.password = GameScreen.achievements.input.getText();
            GameScreen.hideDialog();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SetPasswordCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

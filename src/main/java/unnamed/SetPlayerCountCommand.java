/*
 * Action of the room settings' player count entry: it asks for a count from 2 to 6 in the
 * dialog and fits the room's slots to it; another or no number leaves the dialog open.
 */
package unnamed;

import calrarel.CalraRel;

final class SetPlayerCountCommand implements Action {

    private final MenuCommand menu;

    static {
        CalraRel.classLoaded("SetPlayerCountCommand");
    }

    SetPlayerCountCommand(MenuCommand menu) {
        this.menu = menu;
    }

    public final void execute() {
        TaskList list = this.menu.taskList;
        // Chosen from the menu it opens the dialog; the dialog's OK runs it again with the dialog up.
        if (GameScreen.activePopup == null) {
            GameScreen.achievements.input.edit("Nhập số người (2 - 6)", new MenuOption("OK", this), list.clearOption);
        } else {
            try {
                int count = Integer.parseInt(GameScreen.achievements.input.getText());
                if (count >= 2 && count <= 6) {
                    list.playerCount = count;
                    TaskList.refresh(list);
                    GameScreen.hideDialog();
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SetPlayerCountCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

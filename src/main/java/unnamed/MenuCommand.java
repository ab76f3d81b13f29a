/*
 * Action that opens an options menu of five room settings: game mode, bet, password, player count
 * and room name. Each option's sub-command is built with this MenuCommand rather than the
 * TaskList, and reaches the list through the final taskList field.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuCommand implements Action {

    final TaskList taskList;

    static {
        CalraRel.classLoaded("ti");
    }

    MenuCommand(TaskList taskList) {
        this.taskList = taskList;
    }

    @Override
    public final void execute() {
        Vector options = new Vector();
        options.addElement(new MenuOption("Chọn chế độ chơi", new SelectModeCommand(this)));
        options.addElement(new MenuOption("Đặt tiền cược", new SetBetCommand(this)));
        options.addElement(new MenuOption("Đặt mật khẩu", new SetPasswordCommand(this)));
        options.addElement(new MenuOption("Đặt số người", new SetPlayerCountCommand(this)));
        options.addElement(new MenuOption("Đặt tên trận chiến", new SetRoomNameCommand(this)));
        GameScreen.menuScreen.showOptions(options, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ti");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

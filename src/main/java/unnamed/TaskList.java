/*
 * The room view: the room's name and size, then one row per slot, the player first. Up and down
 * move the highlight; fire on another member's slot offers to invite, befriend or kick that
 * member. The left soft key opens the room menu (start, clear the room, refresh, reset, room
 * settings), the right one goes back to the map. The room's settings are kept here; refresh
 * fits the slots to the player count and reset restores the defaults.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TaskList extends SoftKeysView implements Action {

    final Vector slots = new Vector();
    int selected;
    int playerCount = 4;
    String roomName = "";
    String password = "";
    final Vector modeOptions = new Vector();
    final MenuOption betOption;
    final MenuOption backOption;
    final MenuOption clearOption;
    private final Vector options = new Vector();

    static {
        CalraRel.classLoaded("TaskList");
    }

    TaskList() {
        PlayerSlot own = new PlayerSlot();
        own.id = GameScreen.playerData.id;
        own.name = GameScreen.playerData.name;
        own.setState(1);
        this.slots.addElement(own);
        refresh(this);
        this.options.addElement(new MenuOption("Bắt đầu", new StartCommand(this)));
        this.options.addElement(new MenuOption("Dọn phòng", new FlushCommand(this)));
        this.options.addElement(new MenuOption("Làm mới", new RefreshCommand(this)));
        this.options.addElement(new MenuOption("Đặt lại", new ResetCommand(this)));
        this.options.addElement(new MenuOption("Cài đặt phòng", new MenuCommand(this)));
        this.modeOptions.addElement(new MenuOption("Chế độ 2", new Mode2Command(this)));
        this.modeOptions.addElement(new MenuOption("Chế độ 4", new Mode4Command(this)));
        this.modeOptions.addElement(new MenuOption("Chế độ 6", new Mode6Command(this)));
        this.betOption = new MenuOption("OK", new BetCommand(this));
        this.backOption = new MenuOption("Trở về", new BackCommand(this));
        this.clearOption = new MenuOption("Hủy", new ClearCommand(this));
        this.leftKey = new MenuOption("Menu", this);
        this.rightKey = new MenuOption("Trở về", GameScreen.mapScene);
    }

    /**
     * Shows the room and opens its menu.
     */
    public final void execute() {
        GameScreen.controller.view = this;
        GameScreen.menuScreen.showOptions(this.options, 0);
    }

    /**
     * Starts the match: the map is laid anew and shown.
     */
    final void start() {
        GameScreen.mapScene.refresh();
        GameScreen.controller.view = GameScreen.mapScene;
    }

    /**
     * Empties every slot but the player's.
     */
    final void flush() {
        for (int i = 1; i < this.slots.size(); ++i) {
            PlayerSlot slot = (PlayerSlot) this.slots.elementAt(i);
            slot.id = -1;
            slot.name = "";
            slot.ready = false;
            slot.setState(0);
        }
    }

    /**
     * Adds empty slots or drops the last ones until there are playerCount.
     */
    static void refresh(TaskList list) {
        while (list.slots.size() < list.playerCount) {
            list.slots.addElement(new PlayerSlot());
        }
        while (list.slots.size() > list.playerCount) {
            list.slots.removeElementAt(list.slots.size() - 1);
        }
        list.selected = 0;
    }

    /**
     * Restores the room's default settings and clears every ready flag.
     */
    static void reset() {
        TaskList list = GameScreen.taskList;
        list.roomName = "";
        list.password = "";
        list.playerCount = 4;
        for (int i = 0; i < list.slots.size(); ++i) {
            ((PlayerSlot) list.slots.elementAt(i)).ready = false;
        }
        refresh(list);
    }

    public final void update() {
        int count = this.slots.size();
        if (InputManager.keyStates[0]) {
            this.selected = (this.selected + count - 1) % count;
        } else if (InputManager.keyStates[1]) {
            this.selected = (this.selected + 1) % count;
        } else if (InputManager.keyStates[4] && this.selected > 0
                && ((PlayerSlot) this.slots.elementAt(this.selected)).state != 0) {
            PlayerSlot member = (PlayerSlot) this.slots.elementAt(this.selected);
            Vector memberOptions = new Vector();
            memberOptions.addElement(new MenuOption("Mời", new InviteCommand(this, member)));
            memberOptions.addElement(new MenuOption("Kết bạn", new AddFriendCommand(this, member)));
            memberOptions.addElement(new MenuOption("Kick", new KickCommand(this, member)));
            GameScreen.menuScreen.showOptions(memberOptions, 0);
        }
        super.update();
    }

    public final void paint(Graphics g) {
        Vector rows = new Vector();
        for (int i = 0; i < this.slots.size(); ++i) {
            PlayerSlot slot = (PlayerSlot) this.slots.elementAt(i);
            rows.addElement(slot.state == 0 ? "Trống" : slot.ready ? slot.name + " - sẵn sàng" : slot.name);
        }
        InputManager.drawList(g, "Phòng " + this.roomName + " (" + this.playerCount + " người)"
                + (this.password.length() > 0 ? " *" : ""), rows, this.selected);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TaskList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The inventory view: a grid of twenty cells, five to a row, holding how many of each kind of
 * item the player has. The direction keys move the GridCursor, which keeps the cursor's row in a
 * window of three rows and eases the scroll there. Its menu stops the map, logs out or exits the
 * game.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class Inventory extends SoftKeysView implements Action {

    final int[] cells = new int[20];
    final GridCursor cursor;
    private final Vector options = new Vector();

    static {
        CalraRel.classLoaded("Inventory");
    }

    Inventory() {
        this.cursor = new GridCursor(this.cells, this.cells.length, 5, 3);
        this.options.addElement(new MenuOption("Dừng bản đồ", new StopCommand(this)));
        this.options.addElement(new MenuOption("Đăng xuất", new GameLogoutCommand(this)));
        this.options.addElement(new MenuOption("Thoát game", new ExitCommand(this)));
        this.leftKey = new MenuOption("Menu", this);
        this.rightKey = new MenuOption("Trở về", GameScreen.mapScene);
    }

    /**
     * Shows the inventory and opens its menu.
     */
    public final void execute() {
        GameScreen.controller.view = this;
        GameScreen.menuScreen.showOptions(this.options, 0);
    }

    static void exit() {
        TerrainMidlet.instance.destroyApp(true);
    }

    /**
     * Empties the inventory and the room and says so; the map becomes the view.
     */
    static void logout(Inventory inventory) {
        for (int i = 0; i < inventory.cells.length; ++i) {
            inventory.cells[i] = 0;
        }
        GameScreen.taskList.flush();
        GameScreen.controller.view = GameScreen.mapScene;
        GameScreen.showMessage("Bạn đã đăng xuất");
    }

    public final void update() {
        this.cursor.update();
        this.cursor.tick();
        super.update();
    }

    public final void paint(Graphics g) {
        int span = this.cursor.span;
        InputManager.drawFrame(4, 4, GameScreen.screenWidth - 8, 3 * span + 8, g);
        // Rows scroll by the cursor's eased offset inside a three-row window.
        g.setClip(4, 8, GameScreen.screenWidth - 8, 3 * span);
        for (int i = 0; i < this.cells.length; ++i) {
            int x = 10 + i % 5 * (span + 8);
            int y = 8 + i / 5 * span - GridCursor.lastPos;
            g.setColor(i == this.cursor.cursor ? 15772161 : 0xDDDDDD);
            g.fillRect(x, y, span + 4, span - 2);
            TextRenderer.menuText.drawString(g, String.valueOf(this.cells[i]), x + 3, y + 2, 0);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Inventory");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The shop view. Before its goods are loaded (mode 1) its menu offers to show them or go back;
 * reload fills the goods, shows the shop and switches to mode 2, where the menu offers to load
 * them again or, for a highlighted item, to see its price. Up and down move the highlight.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class Shop extends SoftKeysView implements Action {

    int mode = 1;
    final Vector items = new Vector();
    int selectedIndex;
    final MenuOption firstOption;
    final MenuOption secondOption;
    final MenuOption modeOption;
    final MenuOption selectOption;
    final ShowListCommand listCommand;

    static {
        CalraRel.classLoaded("Shop");
    }

    Shop() {
        ReloadCommand reload = new ReloadCommand(this);
        this.listCommand = new ShowListCommand(this);
        this.firstOption = new MenuOption("Xem hàng", reload);
        this.secondOption = new MenuOption("Trở về", GameScreen.mapScene);
        this.modeOption = new MenuOption("Tải lại", reload);
        this.selectOption = new MenuOption("Xem giá", this);
        this.leftKey = new MenuOption("Menu", this.listCommand);
        this.rightKey = this.secondOption;
    }

    static void reload(Shop shop) {
        shop.items.removeAllElements();
        shop.items.addElement("Bom nhỏ");
        shop.items.addElement("Bom lớn");
        shop.items.addElement("Khiên");
        shop.items.addElement("Thuốc hồi máu");
        shop.items.addElement("Dịch chuyển");
        shop.selectedIndex = 0;
        shop.mode = 2;
        GameScreen.controller.view = shop;
    }

    /**
     * Shows the price of the highlighted item: 100 coins for the first, 50 more for each next.
     */
    public final void execute() {
        GameScreen.showMessage((String) this.items.elementAt(this.selectedIndex)
                + ": " + (100 + this.selectedIndex * 50) + " xu");
    }

    public final void update() {
        int count = this.items.size();
        if (count > 0) {
            if (InputManager.keyStates[0]) {
                this.selectedIndex = (this.selectedIndex + count - 1) % count;
            } else if (InputManager.keyStates[1]) {
                this.selectedIndex = (this.selectedIndex + 1) % count;
            }
        }
        super.update();
    }

    public final void paint(Graphics g) {
        InputManager.drawList(g, "Cửa hàng", this.items, this.selectedIndex);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Shop");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

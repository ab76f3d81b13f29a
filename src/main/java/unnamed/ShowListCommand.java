/*
 * Action that opens a shop options menu whose entries depend on the shop's mode, reusing
 * MenuOption objects the Shop already holds.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowListCommand implements Action {

    private Shop shop;

    static {
        CalraRel.classLoaded("tu");
    }

    ShowListCommand(Shop shop) {
        this.shop = shop;
    }

    @Override
    public final void execute() {
        Shop shop = this.shop;

        Vector options = new Vector();
        if (shop.mode == 2) {
            options.addElement(shop.modeOption);
            // The select entry appears only for an index inside items: with 3 items, an index of 3
            // or -1 shows just the mode entry.
            if (shop.selectedIndex >= 0 && shop.selectedIndex < shop.items.size()) {
                options.addElement(shop.selectOption);
            }
        } else {
            options.addElement(shop.firstOption);
            options.addElement(shop.secondOption);
        }

        GameScreen.menuScreen.showOptions(options, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

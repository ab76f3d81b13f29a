/*
 * The item screen: the shop's items (from Config) in a Host list, which is its menu. The menu
 * offers to use the focused item (ItemUseAction), to buy it (Purchase) and to open it on a
 * SelectionScreen; fire chooses the focused item. It is the listener of purchase requests.
 */
package unnamed;

import calrarel.CalraRel;

public final class GameContext extends ParentScreen {

    public Host menu;

    static {
        CalraRel.classLoaded("GameContext");
    }

    public GameContext() {
        super(new Host(null, 5, ImageUtil.screenWidth));
        this.menu = this.friendList;
        String[] items = Config.getInstance().shopItems;
        for (int i = 0; i < items.length; i++) {
            this.menu.entries.addElement(new Entry(items[i], i));
        }
        ImageUtil.purchaseListener = this;
    }

    // Told by PurchaseAction once the request is sent: the wait dialog gives way to a message.
    public void onPurchase(String selectedId, String focusedId) {
        ImageUtil.showMessage(Config.getInstance().purchaseSentText);
    }

    public void createMenu() {
        clearItems();
        addItem(new Button(Config.getInstance().useText, new ItemUseAction(this)));
        addItem(new Button(Config.getInstance().buyText, new Purchase(this)));
        addItem(new Button(Config.getInstance().detailText, new SelectionScreen(this.menu)));
    }

    protected void handleKey(int keyCode) {
        if (topPopup() == null && keyCode == -5) {
            this.menu.handleKey(keyCode);
        }
        super.handleKey(keyCode);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameContext");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

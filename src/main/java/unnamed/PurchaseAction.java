/*
 * Command that buys the item selected in the purchase's menu: it repaints, shows a wait screen,
 * asks the player to purchase, notifies any purchase listener, then repaints again.
 */
package unnamed;

import calrarel.CalraRel;

final class PurchaseAction implements Command {
    private Purchase purchase;

    static {
        CalraRel.classLoaded("rt");
    }

    PurchaseAction(Purchase purchase) {
        this.purchase = purchase;
    }

    public final void execute() {
        ImageUtil.repaint();
        ImageUtil.showWaitScreen();
        // The selected id string must parse as a long, or NumberFormatException propagates and the
        // listener call and final repaint are skipped.
        Player.getInstance().purchase(Long.parseLong(this.purchase.gameContext.menu.getSelected().getId()));
        if (ImageUtil.purchaseListener != null) {
            ImageUtil.purchaseListener.onPurchase(this.purchase.gameContext.menu.getSelected().getId(), this.purchase.gameContext.menu.getFocused().getId());
        }
        ImageUtil.repaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rt");
    }

    public static void staticSuperCleaningRoutine() {}
}

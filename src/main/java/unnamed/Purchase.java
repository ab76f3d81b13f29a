/*
 * Asks before buying the chosen item of an item screen: a message dialog naming it, with Buy,
 * which runs a PurchaseAction for this purchase, and the shared cancel. Buying is only a request.
 */
package unnamed;

import calrarel.CalraRel;

final class Purchase implements Command {

    GameContext gameContext;

    static {
        CalraRel.classLoaded("Purchase");
    }

    Purchase(GameContext gameContext) {
        this.gameContext = gameContext;
    }

    public final void execute() {
        ImageUtil.showDialog(Config.getInstance().buyText + " " + this.gameContext.menu.getSelected().getName() + "?",
                new String[] {Config.getInstance().buyText, Config.getInstance().cancelText},
                new Command[] {new PurchaseAction(this), ImageUtil.cancelAction}, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Purchase");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

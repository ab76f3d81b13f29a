/*
 * Command acting on the context menu's selected item: a product of type 9 brings up a wait screen
 * and sends a use-item event to the player, any other type shows the unavailable message.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseAction implements Command {
    private GameContext gameContext;

    static {
        CalraRel.classLoaded("rq");
    }

    ItemUseAction(GameContext gameContext) {
        this.gameContext = gameContext;
    }

    public final void execute() {
        if (gameContext.menu.getSelected().getType() == 9) {
            ImageUtil.showWaitScreen();
            Player.getInstance().sendEvent(Events.useItem, (short) 0);
        } else ImageUtil.showMessage(Config.getInstance().unavailableText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rq");
    }

    public static void staticSuperCleaningRoutine() {}
}

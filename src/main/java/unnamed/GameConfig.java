/*
 * The game's paid top-up. It puts the map's refresh on the map's right soft key. Chosen, it first
 * asks for confirmation; confirmed, it sends the top-up text message to the number that the
 * MIDlet's Sms-Address attribute names, and the notice of the outcome replaces the wait message.
 */
package unnamed;

import calrarel.CalraRel;

final class GameConfig implements Action {

    static {
        CalraRel.classLoaded("GameConfig");
    }

    GameConfig() {
        GameScreen.mapScene.rightKey = new MenuOption("Làm mới", new RefreshAction(this));
    }

    public final void execute() {
        // Only the "Có" of its own confirmation sends; from anywhere else it asks first.
        if (!confirmed(this)) {
            GameScreen.showConfirm("Nạp 15.000đ vào tài khoản bằng tin nhắn?", this);
        } else {
            GameScreen.showInfo("Đang gửi tin nhắn nạp tiền...");
            new SmsSender("TR_NAP " + TerrainMidlet.player.name, smsNumber(),
                    new PaymentDoneAction(this), new TopupSendFailedAction(this)).start();
        }
    }

    /**
     * Whether the open popup is the confirmation whose "Có" runs action.
     */
    static boolean confirmed(Action action) {
        SoftKeysView popup = GameScreen.activePopup;
        return popup != null && popup.leftKey != null && popup.leftKey.action == action;
    }

    static String smsNumber() {
        return TerrainMidlet.instance.getAppProperty("Sms-Address");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameConfig");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Registration by text message. Chosen, it first asks for confirmation; confirmed, it sends the
 * registration text to the game's number and closes the wait message once sent, or says that the
 * message could not be sent.
 */
package unnamed;

import calrarel.CalraRel;

final class ServerChannel implements Action {

    static {
        CalraRel.classLoaded("ServerChannel");
    }

    public final void execute() {
        // Only the "Có" of its own confirmation sends; from anywhere else it asks first.
        if (!GameConfig.confirmed(this)) {
            GameScreen.showConfirm("Đăng ký tài khoản bằng tin nhắn?", this);
        } else {
            GameScreen.showInfo("Đang gửi tin nhắn đăng ký...");
            new SmsSender("TR_DK " + TerrainMidlet.player.name, GameConfig.smsNumber(),
                    new HideDialogAction(), new RegisterSendFailedAction(this)).start();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ServerChannel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

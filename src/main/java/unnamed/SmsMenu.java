/*
 * Menu of the game's text-message services: each entry sends its text to the game's number and
 * shows whether it was sent.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SmsMenu implements Action {

    static {
        CalraRel.classLoaded("SmsMenu");
    }

    public final void execute() {
        Vector options = new Vector();
        options.addElement(new MenuOption("Lấy lại mật khẩu", new SendSmsCommand(this, "TR_MK", GameConfig.smsNumber())));
        options.addElement(new MenuOption("Hỗ trợ", new SendSmsCommand(this, "TR_HT", GameConfig.smsNumber())));
        GameScreen.menuScreen.showOptions(options, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmsMenu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

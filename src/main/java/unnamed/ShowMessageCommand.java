/*
 * Closes the current popup and then shows Config's messageText through ImageUtil.showMessage with
 * the value 3; the screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMessageCommand implements Command {
    static {
        CalraRel.classLoaded("mw");
    }

    ShowMessageCommand(BaseScreen screen) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.closePopup();
        ImageUtil.showMessage(Config.getInstance().messageText, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

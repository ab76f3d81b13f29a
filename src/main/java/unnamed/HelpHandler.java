/*
 * Shows the help text from the products menu.
 */
package unnamed;

import calrarel.CalraRel;

final class HelpHandler implements Command {

    static {
        CalraRel.classLoaded("HelpHandler");
    }

    HelpHandler(BaseScreen screen) {
    }

    public final void execute() {
        ImageUtil.showMessage(Config.getInstance().helpBody);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HelpHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

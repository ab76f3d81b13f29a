/*
 * Shows the help text.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowHelpCommand implements Command {

    static {
        CalraRel.classLoaded("ShowHelpCommand");
    }

    ShowHelpCommand(BaseScreen screen) {
    }

    public final void execute() {
        ImageUtil.showMessage(Config.getInstance().helpBody);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowHelpCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

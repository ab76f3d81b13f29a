/*
 * Shows the help text in a text box on the products menu.
 */
package unnamed;

import calrarel.CalraRel;

final class HelpHandler implements Command {

    static {
        CalraRel.classLoaded("HelpHandler");
    }

    private BaseScreen screen;

    HelpHandler(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.showText(Config.getInstance().helpText, Config.getInstance().helpBody);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HelpHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Shows the help text in a text box on the screen.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Shows the help title and body, both read from Config, in the text box of the screen given at
 * construction.
 */
final class ShowHelpCommand implements Command {

    static {
        // Tells CalraRel the class is loaded when it is first initialised; staticClinitSuperClone
        // repeats the same call.
        CalraRel.classLoaded("ShowHelpCommand");
    }

    private BaseScreen screen;

    ShowHelpCommand(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.showText(Config.getInstance().helpText, Config.getInstance().helpBody);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowHelpCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

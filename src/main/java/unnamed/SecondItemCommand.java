/*
 * Shows the products menu, the portal's second main menu.
 */
package unnamed;

import calrarel.CalraRel;

final class SecondItemCommand implements Command {

    static {
        CalraRel.classLoaded("SecondItemCommand");
    }

    /**
     * The screen argument is not stored, so execute does the same thing whichever screen created
     * the command.
     */
    SecondItemCommand(BaseScreen screen) {
    }

    public final void execute() {
        ImageUtil.showMainMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SecondItemCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

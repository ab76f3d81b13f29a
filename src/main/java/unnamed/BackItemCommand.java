/*
 * Steps back one level: closes the dialog when one is up, else the screen's top menu.
 */
package unnamed;

import calrarel.CalraRel;

final class BackItemCommand implements Command {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("BackItemCommand");
    }

    BackItemCommand(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        if (ImageUtil.dialog != null) {
            ImageUtil.closeDialog();
        } else if (this.screen != null) {
            this.screen.closeMenu();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackItemCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

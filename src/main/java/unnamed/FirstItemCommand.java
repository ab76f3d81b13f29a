/*
 * Shows the item list screen, the screen at ImageUtil.mainScreenId.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Hands ImageUtil.showScreen the item list id, which builds the ItemListScreen on first use and
 * reuses it later; the screen left behind becomes the one goBack returns to.
 */
final class FirstItemCommand implements Command {

    static {
        CalraRel.classLoaded("FirstItemCommand");
    }

    FirstItemCommand(BaseScreen screen) {
    }

    public final void execute() {
        ImageUtil.showScreen(ImageUtil.mainScreenId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FirstItemCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The back soft key: goes back to the screen shown before.
 */
package unnamed;

import calrarel.CalraRel;

final class SoftKeyHandler implements Command {

    static {
        CalraRel.classLoaded("SoftKeyHandler");
    }

    SoftKeyHandler(BaseScreen screen) {
    }

    public final void execute() {
        ImageUtil.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoftKeyHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

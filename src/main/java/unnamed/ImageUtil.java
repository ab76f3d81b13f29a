/*
 * The portal's screen manager (its callers also knew it as Game): screen size, colours, the current screen and dialog, and the calls that show, hide and repaint them.
 */
package unnamed;

import calrarel.CalraRel;

public class ImageUtil {

    static {
        CalraRel.classLoaded("ImageUtil");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageUtil");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

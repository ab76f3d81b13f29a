/*
 * Fonts of the portal's input controls (label, medium value, large focused value) and the trim that
 * the name checks use.
 */
package unnamed;

import calrarel.CalraRel;

public final class TextUtil {

    public static StyledFont labelFont, mediumFont, largeFont;

    static {
        CalraRel.classLoaded("TextUtil");
        createFonts();
    }

    private static void createFonts() {
        labelFont = new StyledFont(0, 0, 8);
        mediumFont = new StyledFont(0, 0, 0);
        largeFont = new StyledFont(0, 1, 16);
    }

    public static String trim(String text) {
        return text.trim();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextUtil");
        createFonts();
    }

    public static void staticSuperCleaningRoutine() {
        labelFont = mediumFont = largeFont = null;
    }
}

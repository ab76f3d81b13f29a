/*
 * Fonts of the portal's input controls (label, medium value, large focused value) and the trim that
 * the name checks use.
 */
package unnamed;

import javax.microedition.lcdui.Font;

import calrarel.CalraRel;

public final class TextUtil {

    public static StyledFont labelFont, mediumFont, largeFont;

    static {
        CalraRel.classLoaded("TextUtil");
        createFonts();
    }

    private static void createFonts() {
        labelFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        mediumFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        largeFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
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

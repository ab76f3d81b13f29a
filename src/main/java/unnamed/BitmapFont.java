/*
 * Fonts of the portal's dialogs (main, text and info lines) and the line wrapping they use.
 */
package unnamed;

import javax.microedition.lcdui.Font;

import calrarel.CalraRel;

/**
 * Builds the three shared dialog fonts in static setup, all of system face and plain style: main
 * and text at medium size, info at small size. Line wrapping is passed on to
 * TextRenderer.wrapText.
 */
public final class BitmapFont {

    public static StyledFont mainFont, textFont, infoFont;

    static {
        CalraRel.classLoaded("BitmapFont");
        createFonts();
    }

    private static void createFonts() {
        mainFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        textFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        infoFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public static String[] wrapText(String text, int width, TextRenderer font) {
        return TextRenderer.wrapText(text, width, font);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BitmapFont");
        createFonts();
    }

    public static void staticSuperCleaningRoutine() {
        // Leaves the fonts null until staticClinitSuperClone rebuilds them, which resetClasses
        // does right after cleaning every recorded class.
        mainFont = textFont = infoFont = null;
    }
}

/*
 * Fonts of chat lines (normal and highlighted) with the wrapping and line drawing that the lines
 * use. drawText draws one line and returns the height it took.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TextLayout {

    public static StyledFont normalRenderer, highlightRenderer;

    static {
        CalraRel.classLoaded("TextLayout");
        createFonts();
    }

    private static void createFonts() {
        normalRenderer = new StyledFont(0, 0, 8);
        highlightRenderer = new StyledFont(0, 1, 8);
    }

    public static String[] wrapText(String text, int width, TextRenderer font) {
        return TextRenderer.wrapText(text, width, font);
    }

    public static int drawText(TextRenderer font, Graphics g, String text, int x, int y, int anchor) {
        font.drawString(g, text, x, y, anchor);
        return font.getHeight();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextLayout");
        createFonts();
    }

    public static void staticSuperCleaningRoutine() {
        normalRenderer = highlightRenderer = null;
    }
}

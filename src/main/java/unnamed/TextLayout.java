/*
 * Fonts of chat lines (normal and highlighted) with the wrapping and line drawing that the lines
 * use. drawText draws one line, each "|0NN" code in it as that smiley, and returns the height it
 * took: the font's or that of its tallest smiley.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TextLayout {

    public static StyledFont normalRenderer, highlightRenderer;

    static {
        CalraRel.classLoaded("TextLayout");
        createFonts();
    }

    private static void createFonts() {
        normalRenderer = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        highlightRenderer = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }

    public static String[] wrapText(String text, int width, TextRenderer font) {
        return TextRenderer.wrapText(text, width, font);
    }

    public static int drawText(TextRenderer font, Graphics g, String text, int x, int y, int anchor) {
        int height = font.getHeight();
        int start = 0;
        for (int i = 0; i + 3 < text.length(); i++) {
            if (text.charAt(i) == '|' && text.charAt(i + 1) == '0' && Character.isDigit(text.charAt(i + 2))
                    && Character.isDigit(text.charAt(i + 3))) {
                String part = text.substring(start, i);
                font.drawString(g, part, x, y, anchor);
                x += font.stringWidth(part);
                int id = Integer.parseInt(text.substring(i + 2, i + 4));
                x += EmoticonIcons.drawSmiley(g, id, x, y, 0);
                height = Math.max(height, EmoticonIcons.smileyHeights[id]);
                start = i + 4;
                i += 3;
            }
        }
        font.drawString(g, text.substring(start), x, y, anchor);
        return height;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextLayout");
        createFonts();
    }

    public static void staticSuperCleaningRoutine() {
        normalRenderer = highlightRenderer = null;
    }
}

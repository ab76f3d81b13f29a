/*
 * Abstract base for text drawing: subclasses keep a current style that setStyle, setUnderline and
 * setBold change and reset clears, and measurement and drawing follow that style. The line spacing
 * is the only state kept here, in a protected field left for subclasses to use.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Different implementations for drawing styled text.
 */
public abstract class TextRenderer {
    /**
     * The space between text lines
     */
    protected int lineSpacing;

    static {
        CalraRel.classLoaded("rw");
    }

    /**
     * The colour that drawing uses, set by setColor.
     */
    protected int color;

    public static StyledFont listText, menuText, softKeyText, keyLabelText, bodyFont, titleFont;

    static {
        createFonts();
    }

    private static void createFonts() {
        listText = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        menuText = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        softKeyText = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        keyLabelText = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        bodyFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        titleFont = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final int stringWidth(String string) {
        return getStringWidth(string);
    }

    /**
     * Breaks text into lines no wider than width: at each newline, and between words where the
     * next word would not fit. A word wider than width is cut.
     */
    public static String[] wrapText(String text, int width, TextRenderer font) {
        java.util.Vector lines = new java.util.Vector();
        String line = "";
        int i = 0;
        while (i <= text.length()) {
            int end = i;
            while (end < text.length() && text.charAt(end) != ' ' && text.charAt(end) != '\n') {
                end++;
            }
            String word = text.substring(i, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            if (font.getStringWidth(joined) <= width || line.length() == 0) {
                line = joined;
            } else {
                lines.addElement(line);
                line = word;
            }
            while (line.length() > 1 && font.getStringWidth(line) > width) {
                int cut = line.length() - 1;
                while (cut > 1 && font.getStringWidth(line.substring(0, cut)) > width) {
                    cut--;
                }
                lines.addElement(line.substring(0, cut));
                line = line.substring(cut);
            }
            if (end >= text.length() || text.charAt(end) == '\n') {
                lines.addElement(line);
                line = "";
            }
            i = end + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /**
     * Reset to Plain Text style.
     * UNDERLINED = off
     * BOLD = off
     */
    public abstract void reset();

    /**
     * Once called set the style until reset is called
     *
     * @param style the text style
     */
    public abstract void setStyle(int style);

    public abstract void setUnderline(boolean underline);

    public abstract void setBold(boolean bold);

    /**
     * Set line spacing used when drawing Text.
     *
     * @param lineSpacing the line spacing
     */
    public final void setLineSpacing(int lineSpacing) {
        // Stored without any check, so zero or negative values are kept as given.
        this.lineSpacing = lineSpacing;
    }

    public abstract int getDescent();

    /**
     * Measures one character in the current style, unlike getStringWidth, which measures a whole
     * string.
     */
    public abstract int getCharWidth(char ch);

    /**
     * Get the font height depending on the current style
     *
     * @return the font height.
     */
    public abstract int getHeight();

    /**
     * Draw the text with the current style.
     *
     * @param g      Graphics object
     * @param text   the text to draw
     * @param x      the x position (or the right position depending on the anchor)
     * @param y      the y position
     * @param anchor the anchor
     */
    public abstract void drawString(Graphics g, String text, int x, int y, int anchor);

    /**
     * Get the width of the current text string.
     *
     * @param string the String to measure
     * @return the Width in pixels
     */
    public abstract int getStringWidth(String string);

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rw");
        createFonts();
    }

    public static void staticSuperCleaningRoutine() {
        listText = menuText = softKeyText = keyLabelText = bodyFont = titleFont = null;
    }
}

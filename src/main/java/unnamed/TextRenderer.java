/*
 * Abstract base for text drawing: subclasses keep a current style that setStyle, setUnderline and
 * setBold change and reset clears, and measurement and drawing follow that style. The line spacing
 * is the only state kept here, in a protected field left for subclasses to use.
 */
package unnamed;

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
    }

    public static void staticSuperCleaningRoutine() {}
}

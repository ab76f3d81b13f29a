/*
 * Text renderer built on a MIDP Font that always uses the system face. It keeps the current style
 * and size alongside a saved copy taken at construction. Measuring and drawing go through the
 * current Font, and each style setter rebuilds it with Font.getFont from the current face, style
 * and size. restore rebuilds the font from the saved values, undoing all style changes. drawText
 * treats its y as the top of the text line and converts it to a baseline position.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Styled font
 *
 */
public final class StyledFont extends TextRenderer {
	
	// The font
	private Font font;

	// The current face
	private int face;
	
	// The current style
	private int style;
	
	// The current size
	private int size;
	
	// Saved face
	private int savedFace;
	
	// Saved style
	private int savedStyle;
	
	// Saved size
	private int savedSize;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ik");
	}
	
	/**
	 * Constructor
	 * 
	 * @param face The face (ignored, the system face is used)
	 * @param style The style
	 * @param size The size
	 */
	public StyledFont (int face, int style, int size) {
		
		// create and remember the font 
		font = Font.getFont (Font.FACE_SYSTEM, style, size);
		// The recorded face matches the font actually created, so rebuilds in setStyle and restore
		// keep the system face.
		this.face = Font.FACE_SYSTEM;
		this.size = size;
		this.style = style;
		
		// copy properties to saves
		this.savedFace = Font.FACE_SYSTEM;
		// The saved fields are assigned only here, so restore always returns to the constructor's
		// style and size.
		this.savedSize = size;
		this.savedStyle = style;
	}
	
	/**
	 * Returns the font height
	 * 
	 * @return int The height
	 */
	public int getHeight () {
		return font.getHeight ();
	}
	
	/**
	 * Return the string width
	 * 
	 * @param aString The string
	 * @return int The width
	 */
	public int getStringWidth (String aString) {
		return font.stringWidth (aString);
	}
	
	/**
	 * Draw some text to a specific place
	 * 
	 * @param g The graphics
	 * @param text The text
	 * @param xs The x-position
	 * @param ys The y-position
	 * @param align The alignment (0 = left, 1 = center, 2 = right)
	 */
	public void drawText (Graphics g, String text, int xs, int ys, int align) {
		
		// set color
		g.setColor (color);
		 // set font
		g.setFont (font);
		// paint text
		int yOffset = font.getBaselinePosition ();
		// Adding the baseline offset and anchoring at BASELINE puts the top of the text at ys. An
		// align value other than 0, 1 or 2 draws nothing.
		if (align == 0) g.drawString (text, xs, ys + yOffset, Graphics.BASELINE|Graphics.LEFT);
		else if (align == 2) g.drawString (text, xs, ys + yOffset, Graphics.BASELINE|Graphics.RIGHT);
		else if (align == 1) g.drawString (text, xs, ys + yOffset, Graphics.BASELINE|Graphics.HCENTER);
	}
	
	/**
	 * Returns the width of a specific char
	 * 
	 * @param aChar The character to get the with for
	 * @return int The width
	 */
	public  int getCharWidth (char aChar) {
		return font.charWidth (aChar);
	}
	
	/**
	 * Retuns the font baseline
	 * 
	 * @return int The baseline
	 */
	public int getBaseline () {
		// This is the same offset that drawText adds to y.
		return font.getBaselinePosition ();
	}
	
	/**
	 * Restore the saved font properties
	 */
	public void restore () {
		// set to safe values
		font = Font.getFont (savedFace, savedStyle, savedSize);
		
		// copy properties
		face = savedFace;
		// The fields are reset together with the font, so later setters start again from the saved
		// style.
		style = savedStyle;
		size = savedSize;
	}
	
	/**
	 * Set underlined
	 * @param underline
	 */
	public void setUnderlined (boolean underline) {
		// Only the underline bit changes; bits set earlier stay until setStyle or restore replaces
		// them.
		if (underline) style |= Font.STYLE_UNDERLINED;
		else style &= ~Font.STYLE_UNDERLINED;
		font = Font.getFont (face, style, size);
	}
	
	/**
	 * Set bold
	 * @param bold
	 */
	public void setBold (boolean bold) {
		// Only the bold bit changes: after setBold(true) and setUnderlined(true), the style holds
		// both.
		if (bold) style |= Font.STYLE_BOLD;
		else style &= ~Font.STYLE_BOLD;
		font = Font.getFont (face, style, size);
	}
	
	/**
	 * Set style
	 * @param style The style
	 */
	public void setStyle (int style) {
		// Unlike the setters above, this replaces the whole style. For example, setStyle(0) drops
		// any bold or underline set earlier.
		this.style = style;
		font = Font.getFont (face, style, size);
	}
	
	/**
	 * Return the description of the font
	 * 
	 * @return String The description etc..
	 */
	public String toString () {
		
		// prepare 
		String out = ""; 
		
		// add font-face
		switch (face) {
			// face is always FACE_SYSTEM in this class, so this case is the one taken.
			case Font.FACE_SYSTEM: 
				out += "[Face]: FACE_SYSTEM";
				break;
			case Font.FACE_PROPORTIONAL: 
				out += "[Face]: FACE_PROPORTIONAL";
				break;
			case Font.FACE_MONOSPACE: 
				out += "[Face]: FACE_MONOSPACE";
				break;
		}
		
		// add style
		out += " [Style]: " + style;
		// The raw style number comes first, then one label per set bit. For example, style 5 (bold
		// 1 + underlined 4) appends " [Style]: 5 [Style]: STYLE_BOLD [Style]: STYLE_UNDERLINED".
		if ((style & Font.STYLE_BOLD) == Font.STYLE_BOLD)
			out += " [Style]: STYLE_BOLD";
		if ((style & Font.STYLE_ITALIC) == Font.STYLE_ITALIC)
			out += " [Style]: STYLE_ITALIC";
		if ((style & Font.STYLE_UNDERLINED) == Font.STYLE_UNDERLINED)			
			out += " [Style]: STYLE_UNDERLINED";
		
		// add size
		switch (size) {
			// Size labels are appended without a leading space. A size outside the three constants
			// adds nothing.
			case Font.SIZE_SMALL: 
				out += "[Size]: SIZE_SMALL";
				break;
			case Font.SIZE_MEDIUM: 
				out += "[Size]: SIZE_MEDIUM";
				break;
			case Font.SIZE_LARGE:
				out += "[Size]: SIZE_LARGE";
				break;
		}
	
		return out;
	
	}

	// The names TextRenderer declares for drawText, restore and setUnderlined.
	public void drawString (Graphics g, String text, int x, int y, int anchor) {
		drawText (g, text, x, y, anchor);
	}

	public void reset () {
		restore ();
	}

	public void setUnderline (boolean underline) {
		setUnderlined (underline);
	}

	public int getDescent () {
		return font.getHeight () - font.getBaselinePosition ();
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ik");
	}

	/**
	 * There is no static state to reset.
	 */
	public static void staticSuperCleaningRoutine () {}

}

/*
 * UI component that shows one value at a time from a list, with left and right arrow areas that
 * step through it cyclically. Items come from int values (drawn as digits via Sync), from plain
 * strings, or from ListEntry objects whose display text is looked up at paint time. A key press
 * starts a short countdown that tick() runs down; the text slides sideways meanwhile and the
 * selection changes partway through. A pointer press only marks a side; the step happens on
 * release inside the same arrow area. arrowWidth is static and shared by all instances.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Select list with a horizontal select list
 */
public final class HorizontalSelectList extends UiComponent {

	// Defines the list items
	public String [] items;
	/**
	 * Null unless the list was built from ListEntry objects. When set, it is indexed in parallel
	 * with items.
	 */
	public ListEntry [] itemObjects = null;
	
	// Defines the width of the arrows
	public static int arrowWidth;
	
	// Defines if the arrows where pressed 0 = none, 1 = left, 2 = right
	private int pressedSide = 0;
	/**
	 * tickLeft and tickRight count down from 3 after a key press. While above zero they offset the
	 * drawn value and shift the arrow.
	 */
	private int tickLeft = 0;
	private int tickRight = 0;
	
	// Defines the selected index value
	public int selectedIndex = 0;
	
	// Defines the headline
	private String headline = "";
	
	// Defines if the items should be handled as integers
	private boolean numeric = false;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ip");
	}
		
	/**
	 * Select the item with the specified value
	 *  
	 * @param value 
	 */
	public void selectByValue (String value) {
		
		// check
		if (value == null) return;
		
		// iterate items
		for (int i = 0; i < items.length; i++) {
			// There is no break, so with duplicate values the last match wins. An unknown value
			// leaves selectedIndex unchanged.
			if (value.equals (items [i]))
				selectedIndex = i;
		}
	
	}	
	
	/**
	 * Constructor
	 * 
	 * @param values
	 * @param headline
	 * @param x
	 * @param y
	 * @param width
	 */
	public HorizontalSelectList (int [] values, String headline, int x, int y, int width) {
		// Create items
		items = new String [values.length];
		// Numbers are stored as decimal strings and parsed back with Integer.parseInt when
		// painted.
		for (int i = 0; i < values.length; i++)
			items [i] = String.valueOf (values [i]);
		
		// remember properties and set defaults
		this.headline = headline;
		this.x = x;
		this.y = y;
		this.width = width;
		// The height is the Sync digit height plus 6 pixels, because numeric values are drawn with
		// Sync digits.
		this.height = Sync.getInstance ().getDigitHeight (0) + 6;
		this.glowSize = 40;
		this.numeric = true;
	}
	
	/**
	 * Constructor
	 * 
	 * @param values The values
	 * @param headline The headline
	 * @param x The x-position
	 * @param y The y-position
	 * @param width The width
	 */
	public HorizontalSelectList (String [] values, String headline, int x, int y, int width) {
		// remember items
		items = values;
		
		// remember properties and set defaults
		this.headline = headline;
		this.x = x;
		this.y = y;
		this.width = width;
		// The height is the medium font height plus 6 pixels of padding.
		this.height = TextUtil.mediumFont.getHeight () + 6;
		this.glowSize = 40;
		this.numeric = false;
	}	
	/**
	 * Constructor
	 * 
	 * @param objects
	 * @param headline
	 * @param x
	 * @param y
	 * @param width
	 */
	public HorizontalSelectList (ListEntry [] objects, String headline, int x, int y, int width) {
		
		// remember values
		this.itemObjects = objects;
		
		// copy titles
		if (objects != null) {
			this.items = new String [objects.length];
		}
		for (int i = 0; i < objects.length; i++)
			this.items [i] = objects [i].getKey ();
		
		// remember properties and set defaults
		this.headline = headline;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = TextUtil.mediumFont.getHeight () + 6;
		this.glowSize = 40;
		this.numeric = false;
	}	
	/**
	 * Get the selected value
	 * 
	 * @return String
	 */
	public String getSelected () {
		// This class only sets selectedIndex to values from 0 to items.length - 1.
		return items [selectedIndex];
	}
	
	/**
	 * Method to clear the state of interactive visual components (e.g. scrollbar, shortcuts, select buttons)
	 */
	public void clearState () {
		// do nothing
	}
	
	/**
	 * Paint the horizontal select list
	 */
	public void paint (Graphics g) {					
			// Paint order is background box, arrow separator lines, headline, value, then the
			// arrow triangles on top, and finally the glow or frame.
			ImageUtil.drawBox (g, x, y, width, height, 4);
			
			// paint arrows
			g.setColor (ImageUtil.palette[10]);
			
			// left side
			g.fillRect (x + arrowWidth, y + 1, 1, height - 2);
			// The separators sit arrowWidth in from each side and are inset one pixel at the top
			// and bottom.
			g.fillRect (x + width - arrowWidth, y + 1, 1, height - 2);
			
			// paint label
			if ((headline != null) && (headline.length () > 0)) {
				TextUtil.labelFont.setColor (0);
				TextUtil.labelFont.setStyle (1);
				// The headline is centred one medium-font height above y. labelFont's colour and
				// style are set on every paint because the font object is shared.
				TextUtil.labelFont.drawText (g, headline, x + width / 2, y - TextUtil.mediumFont.getHeight (), 1);
			}
			
			String item = items [selectedIndex];
			// For ListEntry items the key is replaced for display. Kind 1 entries are cast to
			// LeagueEntry for their display name, other kinds use getTitle, and a null display
			// name falls back to the title.
			if (itemObjects != null && itemObjects [selectedIndex] != null) {
				if (itemObjects [selectedIndex].getKind () == 1) item = ((LeagueEntry)itemObjects [selectedIndex]).getDisplayName ();
				else item = itemObjects [selectedIndex].getTitle (); 
				if (item == null) item = itemObjects [selectedIndex].getTitle ();
			}
						
			// selected index (use color for marked)
			if (isFocused ()) {
				// draw with the large font in white
				TextUtil.largeFont.setColor (16777215);
				// The clip keeps the sliding value between the arrows. It is reset to the full
				// screen afterwards so later drawing is not cut off.
				g.setClip (x + arrowWidth + 2, y, width - 2 * arrowWidth - 4, height);
				int slide = 0;
				// The slide offset is tickLeft 3 → -30, 2 → -20, 1 → -10 pixels. The right side
				// gives positive values and wins if both counters are set. A pressed side with a
				// zero counter gives offset 0.
				if (tickLeft > 0 || pressedSide == 1) slide = -10 * tickLeft;
				if (tickRight > 0 || pressedSide == 2) slide =  10 * tickRight;
				if (numeric) {
					Sync.getInstance ().drawNumber (g, Integer.parseInt (items [selectedIndex]),  x + width / 2 + 4 + slide, y + height / 2 + 4, 3);
				} else {  	
					// Text narrower than width - 30 is centred. Longer text is left-aligned just
					// inside the left arrow so its start stays visible.
					if (width - 30 > TextUtil.largeFont.getStringWidth (item)) {
				  		TextUtil.largeFont.drawText (g, item, x + width / 2 + slide, y + (height - TextUtil.largeFont.getHeight ()) / 2, 1);
					} else {
				  		TextUtil.largeFont.drawText (g, item, x + 2 + arrowWidth + slide, y + (height - TextUtil.largeFont.getHeight ()) / 2, 0);										
					}
				}
				g.setClip (0, 0, ImageUtil.screenWidth, ImageUtil.screenHeight);
			// selected index (use color default)
			} else {
				// draw with the medium font in black
				TextUtil.mediumFont.setColor (0);
				if (numeric) {
					Sync.getInstance ().drawNumber (g, Integer.parseInt (items [selectedIndex]),  x + width / 2 + 4, y + height / 2 + 4, 3);
				} else {  	
					if (width - 30 > TextUtil.mediumFont.getStringWidth (item)) {
				  		TextUtil.mediumFont.drawText (g, item, x + width / 2, y + (height - TextUtil.mediumFont.getHeight ()) / 2, 1);
					} else {
						// Only the left-aligned long-text case clips here, because unfocused text
						// is never shifted.
						g.setClip (x + arrowWidth + 2, y, width - 2 * arrowWidth - 4, height);
				  		TextUtil.mediumFont.drawText (g, item, x + 2 + arrowWidth, y + (height - TextUtil.mediumFont.getHeight ()) / 2, 0);
				  		g.setClip (0, 0, ImageUtil.screenWidth, ImageUtil.screenHeight);
					}
				}
			}
			
			// paint arrows (on top)
			g.setColor (ImageUtil.palette[10]);
			
			// left side
			int left = 0;
			// Each arrow is drawn one pixel further right while its side is pressed or ticking.
			if (pressedSide == 1) left = 1;
			if (tickLeft > 0) left = 1;
			int right = width - arrowWidth;
			if (pressedSide == 2) right++;
			else if (tickRight > 0) right++;			
			// The left triangle points left, with its tip at x+4 and its base at x+11. The right
			// triangle mirrors it, from x+5+right to a tip at x+12+right.
			g.fillTriangle (x + 4 + left, y + height / 2, x + 11 + left, y + height / 2 - 3, x + 11 + left, y + height / 2 + 4);
			g.fillTriangle (x + 5 + right, y + height / 2 - 3, x + 5 + right, y + height / 2 + 4, x + 12 + right, y + height / 2);
			
			
		// A focused list gets a glow of glowSize; an unfocused one gets a plain frame one pixel
		// taller than the box.
		if (isFocused ()) { 
			// paint glow
			g.setColor (ImageUtil.palette[60]);	
			ImageUtil.drawGlow (g, glowSize, x, y, width, height, 1);
		} else {
			// draw frame
			ImageUtil.drawFrame (g, ImageUtil.palette[70], x, y, width, height + 1, 1);
		}
			
	}
	
	/**
	 * Returns the type of the regarded component
	 * 
	 * @return String The type
	 */
	public String getType () {
		return "horizontalList";
	}
	
	/**
	 * Key pressed event
	 * 
	 * @param keyCode The key code
	 */
	public void onKeyPressed (int keyCode) {
		// Key code -3 starts the left countdown and -4 the right one. The selection itself changes
		// later, in tick().
		if (keyCode == -3) tickLeft = 3;
		else if (keyCode == -4) tickRight = 3;
	}

	/**
	 * Pointer pressed event
	 * 
	 * @param x The x-position
	 * @param y The y-position
	 */
	public void onPointerPressed (int x, int y) {
		// Both hit tests include their edges and cover the full height. The left area is x to
		// x+arrowWidth; the right area is x+width-arrowWidth to x+width.
		if (x >= this.x && x <= (this.x + arrowWidth) && y >= this.y && y <= (this.y + height)) pressedSide = 1;
		else if (x >= this.x + width - arrowWidth && x <= (this.x + width) && y >= this.y && y <= (this.y + height)) pressedSide = 2;
	}

	/**
	 * Pointer released event
	 * 
	 * @param x The x-position
	 * @param y The y-position
	 */
	public void onPointerReleased (int x, int y) {
		if (pressedSide == 1 && x >= this.x && x <= (this.x + arrowWidth) && y >= this.y && y <= (this.y + height)) {
			// Adding items.length before subtracting keeps the remainder non-negative. For
			// example, with 5 items, index 0 becomes (0+5-1)%5 = 4. A release outside the pressed
			// area changes nothing, and pressedSide is cleared either way.
			selectedIndex = (selectedIndex + items.length - 1) % items.length;
		} else if (pressedSide == 2 && x >= this.x + width - arrowWidth && x <= (this.x + width) && y >= this.y && y <= (this.y + height)) {
			selectedIndex = (selectedIndex + 1) % items.length;			
		}
		pressedSide = 0;
	}		
	
	/**
	 * Ticks
	 */
	public void tick () {
		// Each tick decrements the counter and asks the parent to repaint. The step happens when
		// the decremented counter equals 1, i.e. on the second tick after a press (3 → 2 → 1). A
		// third tick brings it to 0.
		if (tickLeft > 0) {
			tickLeft--;
			parent.repaint ();
		}
		if (tickLeft == 1) {
			selectedIndex = (selectedIndex + items.length - 1) % items.length;			
		}
		if (tickRight > 0) {
			tickRight--;
			parent.repaint ();
		}
		if (tickRight == 1) {
			selectedIndex = (selectedIndex + 1) % items.length;			
		}		
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ip");
	}

	// reset static state for the CalraRel runtime
	public static void staticSuperCleaningRoutine () {
		// Because arrowWidth is static, zeroing it affects every instance: the arrow areas have
		// zero width until it is set again.
		arrowWidth = 0;
	}
		
}

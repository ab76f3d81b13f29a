/*
 * Plain mutable pair of a display text and an int value. Both fields are public and set by the
 * constructor.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Defines a tuple of text and value
 */
public final class NamedValue {
	
	// the text
	public String text = "";
	
	// the value representing the text
	public int value = 0;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ir");
	}
	
	/**
	 * Constructor
	 * 
	 * @param text The text
	 * @param value The value
	 */
	public NamedValue (String text, int value) {
		this.text = text;
		this.value = value;
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ir");
	}

	/**
	 * There is no static state to reset.
	 */
	public static void staticSuperCleaningRoutine () {}
}

/*
 * Action that submits the text in the shared Game.input field as a name if it passes a length
 * check, and otherwise shows an alert.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitNameAction implements Action {

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("il");
	}

	/**
	 * Constructor
	 * 
	 * @param frame The owning screen
	 */
	SubmitNameAction (NameEntryScreen frame) {
		// empty constructor
	}

	/**
	 * Execute the save name action
	 */
	 public final void execute () {
		// The text must be non-null with a trimmed length of at least 4. For example, "  abc "
		// trims to 3 and is rejected. The untrimmed text is what gets sent.
		if ((Game.input.getText () != null) && (TextUtil.trim (Game.input.getText ()).length () > 3)) {
			Game.hideInputDialog ();
			Game.showWaitIndicator ();
			// The input dialog is hidden and the wait indicator shown before the request. A
			// NameRequestListener wrapping this action receives the reply.
			Game.sendRequest ("XT " + Game.input.getText (), String.valueOf (8031), new NameRequestListener (this));
		} else Game.showAlert (Config.getInstance ().nameTooShortText, 5);
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("il");
	}

	public static void staticSuperCleaningRoutine () {}
}

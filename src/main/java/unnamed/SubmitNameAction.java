/*
 * Action that submits the text in the shared ImageUtil.input field as a name if it passes a length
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
		if ((ImageUtil.input.getText () != null) && (TextUtil.trim (ImageUtil.input.getText ()).length () > 3)) {
			ImageUtil.hideInputDialog ();
			ImageUtil.showWaitIndicator ();
			// The input dialog is hidden and the wait indicator shown before the request. A
			// NameRequestListener wrapping this action receives the reply.
			ImageUtil.sendRequest ("XT " + ImageUtil.input.getText (), String.valueOf (8031), new NameRequestListener (this));
		} else ImageUtil.showAlert (Config.getInstance ().nameTooShortText, 5);
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("il");
	}

	public static void staticSuperCleaningRoutine () {}
}

/*
 * Action that opens a yes/no confirmation dialog using texts from Config, then sets the input
 * command to 99.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action to show the choice dialog
 */
final class ShowChoiceDialogAction implements Action {
	
	// Reference to the owning screen
	final BaseScreen owner;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("is");
	}

	/**
	 * Constructor
	 * 
	 * @param owner The owning screen
	 */
	ShowChoiceDialogAction (BaseScreen owner) {
		// owner is final and fixed at construction.
		this.owner = owner;
	}

	/**
	 * Execute the show choice dialog action
	 */
	public final void execute (){	
		
		// show alert dialog with choice
		String [] values;
		// Labels come from Config, so the dialog follows the configured texts.
		Action [] actions;
		
		// Set values for dialog
		values = new String [] {Config.getInstance ().yesText, Config.getInstance ().noText};
		// The two arrays are index-aligned. The yes label runs a new ConfirmChoiceAction built
		// with this action; the no label runs the shared ImageUtil.cancelAction.
		actions = new Action [] {new ConfirmChoiceAction (this), ImageUtil.cancelAction};
			
		// draw
		ImageUtil.showChoice (Config.getInstance ().confirmText, values, actions, 4);	

		// remember which command has been used
		ImageUtil.input.setCommand (99);
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("is");
	}

	public static void staticSuperCleaningRoutine () {}
	
}

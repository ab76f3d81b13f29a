/*
 * Action that records choice 1 for the owner's current entry. It shows a wait indicator, sends the
 * selection through the client, updates and redraws the owner, then closes the indicator.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectFirstItemAction implements Action {
	
	// Reference to the owning screen
	private SelectionScreen owner;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ig");
	}

	/**
	 * Constructor
	 * 
	 * @param owner The owning screen
	 */
	SelectFirstItemAction (SelectionScreen owner) {
		this.owner = owner;
	}
	
	/**
	 * Execute the select first item action
	 */
	public final void execute (){
		// show
		ImageUtil.showWaitIndicator ();
			
		// send request
		Client.getInstance ().sendSelection (owner.entry.getId (), (short)1);
			
		// redraw
		owner.setSelection ((short)1);
		// The selection is set before the redraw so the repaint shows value 1. The indicator
		// closes only after that redraw.
		owner.redraw ();
		ImageUtil.closeWaitIndicator ();
						
	}	

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ig");
	}

	public static void staticSuperCleaningRoutine () {}
	
}

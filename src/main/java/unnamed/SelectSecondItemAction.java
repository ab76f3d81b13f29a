/*
 * Action that records choice 2 for the owner's current entry. It shows a wait indicator, sends the
 * selection through the client, updates and redraws the owner, then closes the indicator.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectSecondItemAction implements Action {
	
	// Reference to the owning screen
	private SelectionScreen owner;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ij");
	}

	/**
	 * Constructor
	 * 
	 * @param owner The owning screen
	 */
	SelectSecondItemAction (SelectionScreen owner) {
		this.owner = owner;
	}
	/**
	 * Execute the select second item action
	 */
	public final void execute (){
	
		// show
		ImageUtil.showWaitIndicator ();
			
		// send request
		Client.getInstance ().sendSelection (owner.entry.getId (), (short)2);
			
		// redraw
		owner.setSelection ((short)2);		
		// The owner is set to 2 before redrawing so the new state is painted. The indicator is
		// closed last.
		owner.redraw ();
		ImageUtil.closeWaitIndicator ();
						
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ij");
	}

	public static void staticSuperCleaningRoutine () {}
	
}

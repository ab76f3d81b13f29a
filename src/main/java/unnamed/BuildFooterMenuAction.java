/*
 * Action that replaces the owner's entries with two footer entries and lays them out near the
 * bottom of the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildFooterMenuAction implements Action {
	
	// Reference to the owning screen
	private SelectionScreen owner;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ii");
	}
	
	/**
	 * Constructor
	 * 
	 * @param owner The owning screen
	 */
	BuildFooterMenuAction (SelectionScreen owner) {
		this.owner = owner;
	}
	/**
	 * Execute the build footer menu action
	 */
	public final void execute (){
		// set content
		owner.clearEntries ();
		owner.addEntry (SelectionScreen.getFirstFooterEntry (owner));
		owner.addEntry (SelectionScreen.getSecondFooterEntry (owner));		
		// The y argument leaves room for four entry rows above the footer. For example, with
		// screenHeight 320, footerHeight 40 and entryHeight 20, the layout starts at 320 - 40 - 80
		// = 200.
		owner.layoutEntries (13, ImageUtil.screenHeight - Globals.footerHeight - 4 * owner.entryHeight);
	}

	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ii");
	}

	public static void staticSuperCleaningRoutine () {}
}

/*
 * Action that rebuilds the owner's entry list as an options menu. It clears the entries, adds
 * three fixed options built by SelectionScreen factories, adds a fourth when
 * Session.extendedOptions is set, then lays the entries out.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildOptionsMenuAction implements Action{
	
	// Reference to the owning screen
	private SelectionScreen owner;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ih");
	}

	/**
	 * Constructor
	 * 
	 * @param owner The owning screen
	 */
	BuildOptionsMenuAction (SelectionScreen owner){
		this.owner = owner;
	}
	
	/**
	 * Execute the build options menu action
	 */
	public final void execute (){
		// set content
		owner.clearEntries ();
		// Entries are added in display order. Because clearEntries runs first, repeated runs start
		// from an empty list.
		owner.addEntry (SelectionScreen.getFirstOption (owner));
		owner.addEntry (SelectionScreen.getSecondOption (owner));
		owner.addEntry (SelectionScreen.getThirdOption (owner));
		if (Session.extendedOptions)
			owner.addEntry (SelectionScreen.getExtraOption (owner));
		// Layout runs after every add, so the optional fourth entry is positioned too.
		owner.layoutEntries (13, -1);
	}

	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ih");
	}

	public static void staticSuperCleaningRoutine () {}
}

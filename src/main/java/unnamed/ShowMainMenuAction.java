/*
 * Action that shows the loading text from the shared Config instance and then opens the main menu,
 * both through static ImageUtil calls.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMainMenuAction implements Action {

	// Reference to the owning screen
	private SelectionScreen owner;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("id");
	}

	/**
	 * Constructor
	 * 
	 * @param owner The owning screen
	 */
	ShowMainMenuAction (SelectionScreen owner) {
		this.owner = owner;
	}

	/**
	 * Execute the show main menu action
	 */
	public final void execute (){		
		// show the loading text, then the main menu
		ImageUtil.showLoading (Config.getInstance ().loadingText);
		// The main menu is requested only after the loading text has been shown.
		ImageUtil.showMainMenu ();
	}

	/**
	 * Repeats the same class registration that the static block makes.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("id");
	}

	/**
	 * There are no static fields to reset, so this does nothing.
	 */
	public static void staticSuperCleaningRoutine () {}
}

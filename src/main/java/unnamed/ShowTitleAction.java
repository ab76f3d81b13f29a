/*
 * Action that shows the configured loading text and then asks the client singleton to open the
 * title screen. The screen passed in is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowTitleAction implements Action {		

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("io");
	}

	/**
	 * Constructor
	 * 
	 * @param screen The owning screen
	 */
	ShowTitleAction (BaseScreen screen) {
		// do nothing
	}

	/**
	 * Execute the show title action
	 */
	public final void execute (){		
		ImageUtil.showLoading (Config.getInstance ().loadingText);
		// This call comes after showLoading, so the loading text is already up when the title
		// screen is requested.
		Client.getInstance ().openTitleScreen ();
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("io");
	}

	public static void staticSuperCleaningRoutine () {}
}

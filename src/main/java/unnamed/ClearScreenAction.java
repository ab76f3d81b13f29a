/*
 * Action whose only effect is ImageUtil.clearScreen. The screen passed to the constructor is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearScreenAction implements Action {

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("if");
	}

	/**
	 * Constructor
	 * 
	 * @param screen The owning screen
	 */
	ClearScreenAction (SelectionScreen screen) {
		// do nothing
	}

	/**
	 * Execute the clear screen action
	 */
	public final void execute (){		
		ImageUtil.clearScreen ();
	}

	/**
	 * Uses the same registration key as the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("if");
	}

	/**
	 * There is no static state to reset.
	 */
	public static void staticSuperCleaningRoutine () {}
}

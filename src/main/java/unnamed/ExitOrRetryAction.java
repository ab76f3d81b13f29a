/*
 * Action that leaves the current flow. In standalone sessions it quits the game; otherwise it
 * passes an event to the client's platform handler.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitOrRetryAction implements Action {

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("ie");
	}

	/**
	 * Constructor
	 * 
	 * @param screen The owning screen
	 */
	ExitOrRetryAction (SelectionScreen screen) {
		// do nothing
	}

	/**
	 * Execute the exit action
	 */
	public final void execute (){
		// Session.standalone picks the branch. In the other branch, any Throwable from the handler
		// call is caught, so it does not propagate out of execute.
		if (Session.standalone) ImageUtil.quit ();
		else {
			try {Client.getInstance ().getPlatformHandler ().handleEvent (null, 38, null);} catch (Throwable e) {}
		}
	}

	/**
	 * Repeats the same registration that the static block makes.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("ie");
	}

	public static void staticSuperCleaningRoutine () {}
}

/*
 * Action that replaces the screen's items with its first list and lays them out, in the order
 * clear, add, layout.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowFirstListAction implements Action {

	// Reference to the owning screen
	private BaseScreen screen;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("im");
	}

	/**
	 * Constructor
	 * 
	 * @param screen The owning screen
	 */
	ShowFirstListAction (BaseScreen screen) {
		this.screen = screen;
	}
	
	/**
	 * Execute the show first list action
	 */
	public final void execute (){
	  screen.clearItems (); 
	  screen.addFirstList ();
	  // Layout comes after the add so the new items get positions. Because clearItems runs first,
	  // only the first list remains.
	  screen.layoutItems (13, -1);
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("im");
	}

	public static void staticSuperCleaningRoutine () {}
}

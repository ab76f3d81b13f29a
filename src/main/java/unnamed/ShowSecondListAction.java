/*
 * Action that replaces the screen's items with its second list and lays them out, in the order
 * clear, add, layout.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowSecondListAction implements Action {

	// Reference to the owning screen
	private BaseScreen screen;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("in");
	}

	/**
	 * Constructor
	 * 
	 * @param screen The owning screen
	 */
	ShowSecondListAction (BaseScreen screen) {
		this.screen = screen;
	}
	
	/**
	 * Execute the show second list action
	 */
	public final void execute (){
	  screen.clearItems ();
	  screen.addSecondList ();
	  // The items are laid out only after the second list has been added, so every new item gets a
	  // position.
	  screen.layoutItems (13, -1);
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("in");
	}

	public static void staticSuperCleaningRoutine () {}
}

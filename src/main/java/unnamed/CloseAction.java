/*
 * A Command whose constructor discards its owner; run() only navigates back through ImageUtil.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Calls ImageUtil.goBack().
 */
final class CloseAction implements Command {

	static {
		CalraRel.classLoaded("ic");
	}

	CloseAction(ParentScreen owner) {
	}

	public final void execute() {
		ImageUtil.goBack();
	}
	
	public static void staticClinitSuperClone(){
		CalraRel.classLoaded("ic");
	}

	public static void staticSuperCleaningRoutine() {}
}

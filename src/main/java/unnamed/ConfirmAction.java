/*
 * A confirm command for the type 12 options. It builds a flag mask from the unchecked rows, sends
 * the mask with the entry id through Player.updateFlags, stores it on the entry and closes the
 * dialog.
 */
package unnamed;

import calrarel.CalraRel;

/** Sends the flags of the unchecked type 12 options, then closes the dialog. */
final class ConfirmAction implements Command {

	private ParentAction owner;

	static {
		CalraRel.classLoaded("ia");
	}

	ConfirmAction(ParentAction owner) {
		this.owner = owner;
	}

	public final void execute() {
		int hiddenMask = 0;
		// Example: first and third unchecked gives 2 | 8 = 10; the option statics must already be
		// set.
		if (!DialogScreen.firstOption.checked)
			hiddenMask = 2;
		if (!DialogScreen.secondOption.checked)
			hiddenMask |= 4;
		if (!DialogScreen.thirdOption.checked)
			hiddenMask |= 8;
		String[] attachedIds = new String[] { this.owner.screen.entry.getId() };
		Player.getInstance().updateFlags(attachedIds, (short) hiddenMask, (byte) 0);
		this.owner.screen.entry.setFlags((short) hiddenMask);
		ImageUtil.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ia");
	}

	public static void staticSuperCleaningRoutine() {
	}
}

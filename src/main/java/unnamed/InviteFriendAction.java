/*
 * Action that invites the name typed into ImageUtil.input as a friend of the owner's user. It rejects
 * blank input and names already in the friend list. Otherwise it sends the invite, records the
 * name locally as a pending invite and a contact, rebuilds the list and closes the input dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteFriendAction implements Action {
	
	// Reference to the owning screen
	private FriendsPanel owner;

	// register the class with the CalraRel runtime
	static {
		CalraRel.classLoaded ("iq");
	}

	/**
	 * Constructor
	 * 
	 * @param owner The owning panel
	 */
	InviteFriendAction (FriendsPanel owner) {
		this.owner = owner;
	}
	/**
	 * Execute the invite friend action
	 */
	public final void execute (){
	
		// blank string
		if ((ImageUtil.input.getText () == null) || (TextUtil.trim (ImageUtil.input.getText ()).length () <= 0)) {
			// Whitespace-only text counts as blank here, because its trimmed length is 0.
			ImageUtil.showAlert (Config.getInstance ().emptyNameText, 5);
			return;
		}
		
		// friend exists
		if (owner.screen.friendList.contains (TextUtil.trim (ImageUtil.input.getText ()))) {
			ImageUtil.showMessage (Config.getInstance ().friendExistsText);
			return;
		}
		
		// send request
		Client.getInstance ().sendInvite (owner.screen.friendList.getUser ().getName (), ImageUtil.input.getText (), owner.screen.sessionToken);
		owner.screen.friendList.getUser ().addPendingInvite (ImageUtil.input.getText ());
		owner.screen.friendList.getUser ().addContact (ImageUtil.input.getText ());
				
		// redraw
		owner.screen.friendList.rebuild ();	
		// The dialog closes only on this path; both early returns leave it open behind an alert or
		// message.
		ImageUtil.closeInputDialog ();
	
	}

	/**
	 * Repeats the registration from the static block.
	 */
	public static void staticClinitSuperClone () {
		CalraRel.classLoaded ("iq");
	}

	public static void staticSuperCleaningRoutine () {}

}

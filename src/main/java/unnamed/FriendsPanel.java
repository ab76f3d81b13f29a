/*
 * The invite panel of the friends screen: a text input dialog (type 4) for the friend's name with
 * Invite, which runs an InviteFriendAction for this panel, and the shared cancel.
 */
package unnamed;

import calrarel.CalraRel;

final class FriendsPanel implements Command {

    ParentScreen screen;

    static {
        CalraRel.classLoaded("FriendsPanel");
    }

    FriendsPanel(ParentScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        ImageUtil.showInput(Config.getInstance().invitePrompt, new String[] {Config.getInstance().inviteText, Config.getInstance().cancelText},
                new Command[] {new InviteFriendAction(this), ImageUtil.cancelAction});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FriendsPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that sends a friend request for a slot's player id via NetworkManager. It then shows a
 * cancelable progress message made of a fixed prefix and the player's name.
 */
package unnamed;

import calrarel.CalraRel;

final class AddFriendCommand implements Action {

    private final PlayerSlot member;

    static {
        CalraRel.classLoaded("ud");
    }

    AddFriendCommand(TaskList taskList, PlayerSlot member) {
        this.member = member;
    }

    @Override
    public final void execute() {
        NetworkManager.getInstance().addFriend(this.member.id);
        GameScreen.showCancelable("Đang thêm " + this.member.name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ud");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

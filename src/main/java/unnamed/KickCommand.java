/*
 * Action that removes a player from a slot, refusing with a message instead when that player is
 * marked ready.
 */
package unnamed;

import calrarel.CalraRel;

final class KickCommand implements Action {

    private final PlayerSlot member;

    static {
        CalraRel.classLoaded("uc");
    }

    KickCommand(TaskList taskList, PlayerSlot member) {
        this.member = member;
    }

    @Override
    public final void execute() {
        if (this.member.ready) {
            GameScreen.showMessage(
                    "Không thể kick vì người này đã sẵn sàng");
            return;
        }
        NetworkManager.getInstance().kick(this.member.id);
        // The slot is cleared locally right after the request, without waiting for a reply: id -1,
        // empty name, state 0.
        this.member.id = -1;
        this.member.name = "";
        this.member.setState(0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("uc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action that sends an invitation for one player slot's id through NetworkManager. It then shows a
 * cancelable wait message built from a fixed prefix and the slot's name.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteCommand implements Action {

    private final PlayerSlot member;

    static {
        CalraRel.classLoaded("tl");
    }

    InviteCommand(TaskList taskList, PlayerSlot member) {
        this.member = member;
    }

    @Override
    public final void execute() {
        NetworkManager.getInstance().invite(this.member.id);
        GameScreen.showCancelable("Xin chờ" + this.member.name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

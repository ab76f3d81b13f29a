/*
 * Fire on the +10 option of the pack dialog (type 15): asks the server for the +10 pack for the
 * icon chosen in the list and waits. Only the request is sent; nothing is marked paid.
 */
package unnamed;

import calrarel.CalraRel;

final class PackTenAction implements Command {
    static {
        CalraRel.classLoaded("PackTenAction");
    }

    PackTenAction(DialogScreen owner) {
    }

    public final void execute() {
        Player.getInstance().buyPack(ImageUtil.selectList.getSelected(), 10);
        ImageUtil.showWaitScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PackTenAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Fire on the +20 option of the pack dialog (type 15): asks the server for the +20 pack for the
 * icon chosen in the list and waits. Only the request is sent; nothing is marked paid.
 */
package unnamed;

import calrarel.CalraRel;

final class PackTwentyAction implements Command {
    static {
        CalraRel.classLoaded("PackTwentyAction");
    }

    PackTwentyAction(DialogScreen owner) {
    }

    public final void execute() {
        Player.getInstance().buyPack(ImageUtil.selectList.getSelected(), 20);
        ImageUtil.showWaitScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PackTwentyAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

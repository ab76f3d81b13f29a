/*
 * Fire on the +20 option of the pack dialog (type 15): puts the wait up, then asks the server for
 * the +20 pack for the icon chosen in the list. Only the request is sent; nothing is marked paid.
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
        String icon = ImageUtil.selectList.getSelected();
        ImageUtil.showWaitScreen();
        Player.getInstance().buyPack(icon, 20);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PackTwentyAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

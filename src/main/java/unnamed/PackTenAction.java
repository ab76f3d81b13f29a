/*
 * Fire on the +10 option of the pack dialog (type 15): puts the wait up, then asks the server for
 * the +10 pack for the icon chosen in the list. Only the request is sent; nothing is marked paid.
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
        String icon = ImageUtil.selectList.getSelected();
        ImageUtil.showWaitScreen();
        Player.getInstance().buyPack(icon, 10);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PackTenAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

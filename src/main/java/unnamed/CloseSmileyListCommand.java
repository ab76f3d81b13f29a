/*
 * Dismisses the owner's popup with the same closing steps as the smiley insert, inserting nothing:
 * it reactivates the shared text input, resets popupMode to 0 and hides the active list.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseSmileyListCommand implements Command {

    private InitTabsCommand owner;

    static {
        CalraRel.classLoaded("nv");
    }

    CloseSmileyListCommand(InitTabsCommand parent) {
        owner = parent;
    }

    public final void execute() {
        owner.owner.closePopup();
        ImageUtil.firstInput.setActive(true);
        owner.owner.popupMode = 0;
        DialogScreen.getActiveList(owner.owner).setVisible(false);
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("nv"); }
    public static void staticSuperCleaningRoutine() { }
}

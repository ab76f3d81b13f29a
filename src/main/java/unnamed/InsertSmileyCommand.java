/*
 * Inserts the smiley code selected in the owner's active list into the shared text input and moves
 * the caret past it. It then closes the popup, gives focus back to the input, resets popupMode to
 * 0 and hides the list.
 */
package unnamed;

import calrarel.CalraRel;

final class InsertSmileyCommand implements Command {

    private InitTabsCommand owner;

    static {
        CalraRel.classLoaded("nu");
    }

    InsertSmileyCommand(InitTabsCommand parent) {
        owner = parent;
    }

    public final void execute() {
        String smiley = EmoticonIcons.smileyCodes[DialogScreen.getActiveList(owner.owner).selectedIndex];
        ImageUtil.firstInput.insert(smiley);
        // The caret is advanced by the code's length so that typing continues after the inserted
        // smiley.
        ImageUtil.firstInput.caret += smiley.length();
        owner.owner.closePopup();
        ImageUtil.firstInput.setActive(true);
        owner.owner.popupMode = 0;
        DialogScreen.getActiveList(owner.owner).setVisible(false);
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("nu"); }
    public static void staticSuperCleaningRoutine() { }
}

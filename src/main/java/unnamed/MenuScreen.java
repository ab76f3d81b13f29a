/*
 * A menu screen built round an item list: the list it shows, and the mode it is in (a dialog over
 * it puts it in dialog mode).
 */
package unnamed;

import calrarel.CalraRel;

public abstract class MenuScreen extends BaseScreen {

    public ItemList itemList;
    public boolean showingDialog;
    public int mode;

    static {
        CalraRel.classLoaded("MenuScreen");
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    // The main screen's menu adds the option dialog (ShowOptionDialogCommand) to the standard
    // entries.
    public void createMenu() {
        super.createMenu();
        addItem(new Button(Config.getInstance().optionLabel, new ShowOptionDialogCommand(this)));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The option button of ShowOptionDialogCommand's two-button dialog: closes it, takes the main
 * screen out of its dialog mode and opens the list of dialogs that DialogHandler offers.
 */
package unnamed;

import calrarel.CalraRel;

final class OptionChoiceListener implements Command {
    static {
        CalraRel.classLoaded("OptionChoiceListener");
    }

    OptionChoiceListener(ShowOptionDialogCommand owner) {
    }

    public final void execute() {
        ImageUtil.closeDialog();
        ImageUtil.mainScreen.showingDialog = false;
        ImageUtil.mainScreen.setMode(0);
        new DialogHandler().showMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionChoiceListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

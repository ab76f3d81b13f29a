/*
 * Opens the display options of a SelectionScreen's entry: the four-option dialog (type 12) with
 * OK, which runs a ConfirmAction for this action, and the shared cancel.
 */
package unnamed;

import calrarel.CalraRel;

final class ParentAction implements Command {

    SelectionScreen screen;

    static {
        CalraRel.classLoaded("ParentAction");
    }

    ParentAction(SelectionScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        ImageUtil.showDialog(this.screen.entry.getName(), new String[] {Config.getInstance().okText, Config.getInstance().cancelText},
                new Command[] {new ConfirmAction(this), ImageUtil.cancelAction}, 12);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ParentAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

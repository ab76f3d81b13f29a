/*
 * Asks the user for the name to be known by: a text input dialog (type 4) with OK, which runs a
 * SubmitNameAction for this screen, and the shared cancel.
 */
package unnamed;

import calrarel.CalraRel;

final class NameEntryScreen implements Command {

    static {
        CalraRel.classLoaded("NameEntryScreen");
    }

    public final void execute() {
        ImageUtil.showInput(Config.getInstance().namePrompt, new String[] {Config.getInstance().okText, Config.getInstance().cancelText},
                new Command[] {new SubmitNameAction(this), ImageUtil.cancelAction});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NameEntryScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Closes the active dialog when its content key equals the stored name, then hides all dialogs
 * whichever one was active.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogCommand implements Command {
    private final String name;

    static {
        CalraRel.classLoaded("ni");
    }

    CloseDialogCommand(DialogHandler handler, String name) {
        this.name = name;
    }

    @Override // Command
    public final void execute() {
        // The null check covers having no dialog; content and its key must not be null here.
        if (ImageUtil.dialog != null && ImageUtil.dialog.content.getKey().equals(this.name)) {
            ImageUtil.dialog.close();
        }
        ImageUtil.hideAllDialogs();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ni");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Saves settings through the Client singleton and only then hides every open dialog, not just the
 * top one; the handler argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAndShowCommand implements Command {
    static {
        CalraRel.classLoaded("mt");
    }

    SaveAndShowCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        Client.getInstance().saveSettings();
        ImageUtil.hideAllDialogs();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

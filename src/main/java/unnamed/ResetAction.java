/*
 * Command that sets entry 20 of the shared settings array to "1", saves all settings, and only
 * then reloads the game.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction implements Command {
    static {
        CalraRel.classLoaded("rp");
    }

    ResetAction(Model model) {
    }


    public final void execute() {
        SettingsStore.settings[20] = "1";
        SettingsStore.getInstance().saveSettings();
        ImageUtil.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rp");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Opens one of the session's accounts (the first unless the chooser gave another): it becomes the
 * account that the session, the MIDlet and the dialogs use, and a message names it.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenAccountCommand implements Command {

    private BaseScreen screen;
    private int index;

    static {
        CalraRel.classLoaded("OpenAccountCommand");
    }

    OpenAccountCommand(BaseScreen screen) {
        this.screen = screen;
    }

    OpenAccountCommand(BaseScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    public final void execute() {
        String name = Session.accounts[this.index].getName();
        // Another account drops the saved name and password, as SettingsStore's load does.
        SettingsStore store = SettingsStore.getInstance();
        if (!name.equals(SettingsStore.settings[30])) {
            SettingsStore.settings[2] = SettingsStore.settings[4] = SettingsStore.settings[5] = "";
            SettingsStore.settings[30] = name;
            store.saveSettings();
        }
        Session.accountName = name;
        OlaMEMIDlet.accountName = name;
        ImageUtil.accountName = name;
        this.screen.closeAll();
        ImageUtil.showMessage(Config.getInstance().accountsText + ": " + name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenAccountCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The exit button of the expiry dialog that SettingsStore.showExpiryDialog opens: it ends the
 * portal MIDlet.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class ExpiryCancelListener implements Command {

    static {
        CalraRel.classLoaded("ExpiryCancelListener");
    }

    ExpiryCancelListener(SettingsStore store) {
    }

    public final void execute() {
        OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExpiryCancelListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

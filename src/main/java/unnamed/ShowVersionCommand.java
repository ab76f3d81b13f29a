/*
 * Shows the portal's version, the MIDlet-Version attribute.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Shows a message made of Config's version label, one space and the running MIDlet's
 * MIDlet-Version attribute.
 */
final class ShowVersionCommand implements Command {

    static {
        CalraRel.classLoaded("ShowVersionCommand");
    }

    /**
     * The screen is not kept, since execute needs none.
     */
    ShowVersionCommand(BaseScreen screen) {
    }

    public final void execute() {
        // When the attribute is absent, getAppProperty returns null and the message ends with the
        // word null.
        ImageUtil.showMessage(Config.getInstance().versionText + " " + OlaMEMIDlet.instance.getAppProperty("MIDlet-Version"));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowVersionCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

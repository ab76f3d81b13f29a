/*
 * Hands a stored URL to the platform through the MIDlet instance and then asks the MIDlet to exit.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenUrlCommand implements Command {
    private final String url;

    static {
        CalraRel.classLoaded("mq");
    }

    OpenUrlCommand(DialogHandler handler, String url) {
        this.url = url;
    }

    @Override // Command
    public final void execute() {
        // Any Throwable is swallowed; if platformRequest throws, notifyDestroyed is skipped and
        // the application keeps running.
        try {
            OlaMEMIDlet.instance.platformRequest(this.url);
            OlaMEMIDlet.instance.notifyDestroyed();
        } catch (Throwable th) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Ends the application by calling notifyDestroyed on the MIDlet instance; the parent menu passed
 * to the constructor is ignored.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class QuitCommand implements Command {

    static {
        CalraRel.classLoaded("nw");
    }

    QuitCommand(MainMenu parent) { }

    public final void execute() {
        OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("nw"); }
    public static void staticSuperCleaningRoutine() { }
}

/*
 * Command that ends the application by telling the MIDlet instance it is destroyed; the model
 * given to the constructor is not kept.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class ExitAction implements Command {
    static {
        CalraRel.classLoaded("rr");
    }

    ExitAction(Model model) {
    }

    public final void execute() {
        OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rr");
    }

    public static void staticSuperCleaningRoutine() {}
}

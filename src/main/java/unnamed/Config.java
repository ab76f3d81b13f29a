/*
 * Texts and labels that the portal's screens and dialogs show, held by one shared instance.
 */
package unnamed;

import calrarel.CalraRel;

public class Config {

    static {
        CalraRel.classLoaded("Config");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Config");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * One of the options that a menu action (ActionItem) carries; the action keeps them as given.
 */
package unnamed;

import calrarel.CalraRel;

public final class Option {

    static {
        CalraRel.classLoaded("Option");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Option");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

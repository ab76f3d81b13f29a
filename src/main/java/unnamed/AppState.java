/*
 * Holds the id of the product the user logged in with last.
 */
package unnamed;

import calrarel.CalraRel;

public class AppState {
    public static String currentId;

    static {
        CalraRel.classLoaded("AppState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AppState");
        currentId = null;
    }

    public static void staticSuperCleaningRoutine() {
        currentId = null;
    }
}

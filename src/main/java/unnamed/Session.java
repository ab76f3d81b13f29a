/*
 * State of the signed-in portal session: account, item lists, actions and download counters.
 */
package unnamed;

import calrarel.CalraRel;

public class Session {

    static {
        CalraRel.classLoaded("Session");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

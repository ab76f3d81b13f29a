/*
 * Player-side requests of the portal (options, item use, purchases), sent through NetworkManager.
 */
package unnamed;

import calrarel.CalraRel;

public class Player {

    static {
        CalraRel.classLoaded("Player");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Player");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The players' rankings, made with the other parts of the game.
 */
package unnamed;

import calrarel.CalraRel;

final class Rankings {

    static {
        CalraRel.classLoaded("Rankings");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Rankings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

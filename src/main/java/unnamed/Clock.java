/*
 * The game's clock, made with the other parts of the game.
 */
package unnamed;

import calrarel.CalraRel;

final class Clock {

    static {
        CalraRel.classLoaded("Clock");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Clock");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

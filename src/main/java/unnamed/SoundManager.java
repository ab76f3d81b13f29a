/*
 * Keeps the effects level: 0 many, 1 fewer, 2 fewest falling items on the map.
 */
package unnamed;

import calrarel.CalraRel;

public final class SoundManager {

    public static int level;

    static {
        CalraRel.classLoaded("SoundManager");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoundManager");
    }

    public static void staticSuperCleaningRoutine() {
        level = 0;
    }
}

/*
 * Start-up of the game once every part exists: it reads the saved effects level.
 */
package unnamed;

import calrarel.CalraRel;

final class Bootstrap {

    static {
        CalraRel.classLoaded("Bootstrap");
    }

    static void init() {
        SoundManager.level = AvatarCache.readByte("fx");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Bootstrap");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

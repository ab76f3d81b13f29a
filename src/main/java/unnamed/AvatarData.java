/*
 * One avatar entry: its id and, once received, the image bytes saved by AvatarCache.
 */
package unnamed;

import calrarel.CalraRel;

final class AvatarData {

    short id;
    byte[] data;

    static {
        CalraRel.classLoaded("AvatarData");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AvatarData");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

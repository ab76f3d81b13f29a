/*
 * How far the map view is panned to the right, in pixels.
 */
package unnamed;

import calrarel.CalraRel;

final class Camera {

    int x;

    static {
        CalraRel.classLoaded("Camera");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Camera");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

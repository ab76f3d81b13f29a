/*
 * Loads the sky's images before the first frame. GameScreen makes it once the screen size is
 * known, so the second cloud starts in the middle of the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class Preloader {

    static {
        CalraRel.classLoaded("Preloader");
    }

    Preloader() {
        // The first use of SkyBackground loads its images.
        SkyBackground.updateClouds();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Preloader");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Loads a bundled image, giving null when there is none, and draws random numbers.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageLoader {

    private static Random generator;

    static {
        CalraRel.classLoaded("ImageLoader");
        generator = new Random();
    }

    static Image load(String path) {
        try {
            return CalraRel.createImage(path, "ImageLoader");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A number from 0 to bound - 1.
     */
    static int random(int bound) {
        return generator.nextInt(bound);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageLoader");
        generator = new Random();
    }

    public static void staticSuperCleaningRoutine() {
        generator = null;
    }
}

/*
 * A product or session entry of the platform: id, code, name, type and status.
 */
package unnamed;

import calrarel.CalraRel;

public class Product {

    static {
        CalraRel.classLoaded("Product");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Product");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

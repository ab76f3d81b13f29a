/*
 * A positioned element of a list or screen: its place, size, type and active flag.
 */
package unnamed;

import calrarel.CalraRel;

public class Item {

    static {
        CalraRel.classLoaded("Item");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Item");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

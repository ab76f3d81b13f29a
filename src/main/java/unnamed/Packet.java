/*
 * One request to the server: a type and the bytes written through its writer.
 */
package unnamed;

import calrarel.CalraRel;

public class Packet {

    static {
        CalraRel.classLoaded("Packet");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Packet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Prints the program's debug lines, tagged with the class that logs them, to CalraRel.out.
 */
package unnamed;

import calrarel.CalraRel;

public class DebugLog {

    static {
        CalraRel.classLoaded("DebugLog");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DebugLog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

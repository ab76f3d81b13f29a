/*
 * Prints the program's debug lines, tagged with the class that logs them, to CalraRel.out.
 */
package unnamed;

import calrarel.CalraRel;

public class DebugLog {

    static {
        CalraRel.classLoaded("DebugLog");
    }

    public static void log(Class cl, String message) {
        CalraRel.out.println(cl.getName() + ": " + message);
    }

    public static void log(Class cl, Throwable e) {
        log(cl, e.toString());
    }

    public static void print(Class cl, String message) {
        log(cl, message);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DebugLog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

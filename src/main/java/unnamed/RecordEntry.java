/*
 * Pairs a name with a long timestamp as public fields; it has no behavior beyond reporting its
 * load.
 */
package unnamed;

import calrarel.CalraRel;

final class RecordEntry {
    public String name;
    public long timestamp;

    static {
        CalraRel.classLoaded("nb");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

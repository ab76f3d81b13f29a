/*
 * Orders Entry objects by ascending rank and places null before any entry; the host argument is
 * ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class RankComparator implements Comparator {
    static {
        CalraRel.classLoaded("rx");
    }

    RankComparator(Host host) {
    }

    public final int compare(Object first, Object second) {
        Entry entry1 = (Entry) first;
        Entry entry2 = (Entry) second;
        if (entry1 == null) {
            if (entry2 == null) {
                return 0;
            }
            return -1;
        }
        if (entry2 == null) {
            return 1;
        }
        // Returns the rank difference, e.g. ranks 3 and 7 give -4, so the first entry sorts
        // earlier.
        return (int) (entry1.rank - entry2.rank);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rx");
    }

    public static void staticSuperCleaningRoutine() {}
}

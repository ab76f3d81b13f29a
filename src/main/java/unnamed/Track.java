/*
 * One entry of the saved track list: the track's name and the title shown for it.
 */
package unnamed;

import calrarel.CalraRel;

final class Track {

    private final String name;
    private final String title;

    static {
        CalraRel.classLoaded("Track");
    }

    Track(String name, String title) {
        this.name = name;
        this.title = title;
    }

    String getName() {
        return name;
    }

    String getTitle() {
        return title;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Track");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Device settings read once from the system properties of the file connection API: the memory
 * card root and the photo folder with the names the phone gives them. MediaEntry names a local
 * entry at one of these urls by its name; a phone without them leaves all four null.
 */
package unnamed;

import calrarel.CalraRel;

public final class AppSettings {

    private static AppSettings instance;

    String primaryUrl = System.getProperty("fileconn.dir.memorycard");
    String primaryName = System.getProperty("fileconn.dir.memorycard.name");
    String secondaryUrl = System.getProperty("fileconn.dir.photos");
    String secondaryName = System.getProperty("fileconn.dir.photos.name");

    static {
        CalraRel.classLoaded("AppSettings");
        instance = null;
    }

    static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AppSettings");
        instance = null;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

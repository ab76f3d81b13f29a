/*
 * A list entry of kind 1, shown by its display name; with none, its title stands in.
 */
package unnamed;

import calrarel.CalraRel;

public class LeagueEntry extends ListItem {

    private String displayName;

    static {
        CalraRel.classLoaded("LeagueEntry");
    }

    public LeagueEntry(String name, String displayName) {
        super(name);
        this.displayName = displayName;
    }

    public int getKind() {
        return 1;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LeagueEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

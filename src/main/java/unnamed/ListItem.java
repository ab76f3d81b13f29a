/*
 * A named entry of an item list. Its state is -99 while it is not selected. As a list entry it is
 * of kind 0, with its name as key and title.
 */
package unnamed;

import calrarel.CalraRel;

public class ListItem implements ListEntry {

    public String name;
    public int state = -99;

    static {
        CalraRel.classLoaded("ListItem");
    }

    public ListItem(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.name;
    }

    public int getKind() {
        return 0;
    }

    public String getTitle() {
        return this.name;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

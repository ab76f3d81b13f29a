/*
 * A list entry that carries a numeric code besides its name.
 */
package unnamed;

import calrarel.CalraRel;

public class DataItem extends ListItem {

    private int code;

    static {
        CalraRel.classLoaded("DataItem");
    }

    public DataItem(String name, int code) {
        super(name);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DataItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

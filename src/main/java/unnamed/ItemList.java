/*
 * Holds the active items in a Vector and caps how many can exist. Additions beyond a cap are
 * dropped silently.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ItemList {

    public Vector items = new Vector();

    static {
        CalraRel.classLoaded("ue");
    }

    // The portal's lists: a title shown in a header, a border, and entries kept in items.
    public String title;
    public boolean showHeader = true;
    public boolean showBorder = true;

    public ItemList() {
    }

    public ItemList(String title) {
        this.title = title;
    }

    public final void add(Object entry) {
        this.items.addElement(entry);
    }

    public final Object get(int index) {
        return this.items.elementAt(index);
    }

    public final int size() {
        return this.items.size();
    }

    public final void clear() {
        this.items.removeAllElements();
    }

    public final ListItem[] getItems() {
        ListItem[] entries = new ListItem[this.items.size()];
        this.items.copyInto(entries);
        return entries;
    }

    public final void addItem(int x, int y, byte type) {
        if (this.items.size() < 30) {
            // Type 4 is added only when ImageLoader.random(2) returns 0. Other types are added
            // whenever fewer than 30 items exist.
            if (type == 4) {
                if (ImageLoader.random(2) == 0) {
                    this.items.addElement(new Item(x, y, type));
                }
            } else {
                this.items.addElement(new Item(x, y, type));
            }
        }
    }

    public final void addItemWithLimit(int x, int y, int width, int height, byte type) {
        int limit = 30;
        // SoundManager.level sets the cap to 30, 20 or 10. Type 6 may fill it, while other types
        // stop at two thirds, giving 20, 13 or 6.
        if (SoundManager.level == 1) {
            limit = 20;
        } else if (SoundManager.level == 2) {
            limit = 10;
        }
        if (type != 6) {
            if (this.items.size() < (limit << 1) / 3) {
                this.items.addElement(new Item(x, y, width, height, type));
            }
        } else if (this.items.size() < limit) {
            this.items.addElement(new Item(x, y, width, height, type));
        }
    }

    public final void removeItem(Object item) {
        // Vector.removeElement drops only the first equal element and does nothing when the item
        // is absent.
        this.items.removeElement(item);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ue");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

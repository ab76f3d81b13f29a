/*
 * A positioned element of a list or screen: its place, size, type and active flag.
 */
package unnamed;

import calrarel.CalraRel;

public class Item {

    static {
        CalraRel.classLoaded("Item");
    }

    public int itemX;
    public int itemY;
    public int itemWidth;
    public int itemHeight;
    public byte type;

    public Item() {
    }

    // A portal row is active while it is the selected one of its list.
    public boolean active;

    public boolean isActive() {
        return this.active;
    }

    public void onSelected(boolean selected) {
        this.active = selected;
    }

    // The game's falling items: a 3 px square, or the size given.
    public Item(int x, int y, byte type) {
        this(x, y, 3, 3, type);
    }

    public Item(int x, int y, int width, int height, byte type) {
        this.itemX = x;
        this.itemY = y;
        this.itemWidth = width;
        this.itemHeight = height;
        this.type = type;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Item");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

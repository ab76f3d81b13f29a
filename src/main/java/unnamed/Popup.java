/*
 * A box drawn over a screen (a menu): its place and size, the anchor it was laid out from, the
 * screen that owns it and whether it takes every key while it is up.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Popup {

    public int x, y, width, height;
    public int anchorX, anchorY;
    public boolean modal;
    public BaseScreen owner;

    static {
        CalraRel.classLoaded("Popup");
    }

    public abstract void paint(Graphics g);

    public abstract void tick();

    public abstract String getName();

    public abstract void handleKey(int key);

    public void keyRepeated(int key) {
    }

    public void reset() {
        this.x = this.y = this.width = this.height = 0;
    }

    public abstract void layout(int anchorX, int offsetX, int anchorY, int offsetY, int margin);

    public abstract void pointerPressed(int px, int py);

    public abstract void pointerReleased(int px, int py);

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Popup");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

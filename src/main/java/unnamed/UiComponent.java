/*
 * A control placed on a screen: its box, glow size, the screen that holds it and its focus. Keys
 * reach it through handleKey, which passes them to onKeyPressed; pointer events and the frame tick
 * do nothing unless the control overrides them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class UiComponent {

    public int x, y, width, height;
    public int glowSize;
    public Globals parent;
    private boolean focused;

    static {
        CalraRel.classLoaded("UiComponent");
    }

    public abstract void paint(Graphics g);

    public boolean isFocused() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void handleKey(int keyCode) {
        onKeyPressed(keyCode);
    }

    public void onKeyPressed(int keyCode) {
    }

    public void onPointerPressed(int x, int y) {
    }

    public void onPointerReleased(int x, int y) {
    }

    public void tick() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UiComponent");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

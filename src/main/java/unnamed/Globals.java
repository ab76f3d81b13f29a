/*
 * Base of every portal screen and dialog: the view area, the repaint flag, the components that the
 * screen holds with the one that has focus, and the frame, key, pointer and soft-command calls that
 * the screen manager hands to the current screen. The static bar heights and the loading icon are
 * shared by all screens.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Globals {

    public static int softKeyBarHeight = 20;
    public static int headerHeight = 40;
    public static int footerHeight = 20;

    public boolean needsRepaint;
    public boolean logEnabled;
    public Command[] softCommands;
    public int state;
    public int viewX, viewY, viewWidth, viewHeight;
    public int defaultColorIndex;
    public Vector components = new Vector();

    static {
        CalraRel.classLoaded("Globals");
    }

    public Globals() {
        this.viewWidth = ImageUtil.screenWidth;
        this.viewHeight = ImageUtil.screenHeight;
    }

    protected abstract void paint(Graphics g);

    /**
     * Runs once a frame: every component gets its tick.
     */
    protected void update() {
        for (int i = 0; i < this.components.size(); i++) {
            ((UiComponent) this.components.elementAt(i)).tick();
        }
    }

    /**
     * Keys go to the focused component.
     */
    protected void handleKey(int keyCode) {
        for (int i = 0; i < this.components.size(); i++) {
            UiComponent c = (UiComponent) this.components.elementAt(i);
            if (c.isFocused()) {
                c.handleKey(keyCode);
                return;
            }
        }
    }

    public void keyRepeated(int keyCode) {
        handleKey(keyCode);
    }

    /**
     * A press goes to every component; each one tests its own area.
     */
    public void handlePointer(int x, int y) {
        for (int i = 0; i < this.components.size(); i++) {
            ((UiComponent) this.components.elementAt(i)).onPointerPressed(x, y);
        }
    }

    public void handlePointerReleased(int x, int y) {
        for (int i = 0; i < this.components.size(); i++) {
            ((UiComponent) this.components.elementAt(i)).onPointerReleased(x, y);
        }
    }

    public void handleCommand(int cmdId) {
        handleKey(cmdId);
    }

    public void addComponent(UiComponent component) {
        component.parent = this;
        this.components.addElement(component);
    }

    public void activate() {
        ImageUtil.currentScreen = this;
        onShow();
    }

    public void onShow() {
        invalidate();
    }

    public void invalidate() {
        this.needsRepaint = true;
        ImageUtil.repaint();
    }

    public final void repaint() {
        invalidate();
    }

    /**
     * Draws the turning loading icon: eight dots round (x, y), the lit one moving each frame.
     */
    public static void drawLoadingIcon(Graphics g, int x, int y) {
        int lit = (int) (System.currentTimeMillis() / 100 % 8);
        int[] dx = {0, 7, 10, 7, 0, -7, -10, -7};
        for (int i = 0; i < 8; i++) {
            g.setColor(i == lit ? 0xFFFFFF : 0x808080);
            g.fillArc(x + dx[i] - 2, y + dx[(i + 6) % 8] - 2, 5, 5, 0, 360);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Globals");
        softKeyBarHeight = 20;
        headerHeight = 40;
        footerHeight = 20;
    }

    public static void staticSuperCleaningRoutine() {
        softKeyBarHeight = 0;
        headerHeight = 0;
        footerHeight = 0;
    }
}

/*
 * The portal's full-screen canvas. Every 60 ms its frame loop updates the current screen and the
 * dialog over it and repaints; paint draws the screen and then the dialog. Keys and pointer events
 * go to the dialog when one is up, else to the current screen; the soft keys -6 and -7 arrive as
 * soft commands. The loop ends once the screen manager drops this canvas.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class PortalCanvas extends Canvas implements Runnable {

    // Bottom of the drawable area; menus opened from the soft-key bar sit just above it.
    public int baseY;

    static {
        CalraRel.classLoaded("PortalCanvas");
    }

    public PortalCanvas() {
        setFullScreenMode(true);
    }

    private static Globals target() {
        return ImageUtil.dialog != null ? (Globals) ImageUtil.dialog : ImageUtil.currentScreen;
    }

    public void run() {
        while (ImageUtil.canvas == this) {
            try {
                if (ImageUtil.currentScreen != null) {
                    ImageUtil.currentScreen.update();
                }
                if (ImageUtil.dialog != null) {
                    ImageUtil.dialog.update();
                }
                repaint();
                Thread.sleep(60);
            } catch (Throwable e) {
                DebugLog.log(PortalCanvas.class, e.toString());
            }
        }
    }

    protected void paint(Graphics g) {
        if (ImageUtil.currentScreen != null) {
            ImageUtil.currentScreen.paint(g);
        }
        // Read once: the frame loop may close the dialog while this paints.
        DialogScreen dialog = ImageUtil.dialog;
        if (dialog != null) {
            dialog.paint(g);
            dialog.paintComponents(g);
        }
    }

    protected void keyPressed(int keyCode) {
        Globals t = target();
        if (t == null) {
            return;
        }
        if (keyCode == -6 || keyCode == -7) {
            t.handleCommand(keyCode);
        } else {
            t.handleKey(keyCode);
        }
        repaint();
    }

    protected void keyRepeated(int keyCode) {
        Globals t = target();
        if (t != null) {
            t.keyRepeated(keyCode);
        }
    }

    protected void pointerPressed(int x, int y) {
        Globals t = target();
        if (t != null) {
            t.handlePointer(x, y);
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        Globals t = target();
        if (t != null) {
            t.handlePointerReleased(x, y);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PortalCanvas");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

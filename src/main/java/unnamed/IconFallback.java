/*
 * Stands in for icons that the icon sheets do not hold: each is drawn as a small framed square of
 * the theme colour, 12 pixels high. getIcons lists the icon ids of a group.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class IconFallback {

    private static IconFallback instance;

    static {
        CalraRel.classLoaded("IconFallback");
    }

    public static IconFallback getInstance() {
        if (instance == null) {
            instance = new IconFallback();
        }
        return instance;
    }

    public int[] getIcons(int group) {
        return new int[] {1, 2, 3, 4, 5, 6, 7, 8};
    }

    public int getIconHeight(int id) {
        return 12;
    }

    public void drawIcon(Graphics g, int id, int x, int y, int options) {
        g.setColor(ImageUtil.palette[50]);
        g.fillRect(x, y, 12, 12);
        ImageUtil.drawFrame(g, ImageUtil.palette[20], x, y, 12, 12, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("IconFallback");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

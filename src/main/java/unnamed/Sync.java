/*
 * Draws numbers in the portal's digit style and keeps the VIP icon that the icon store loads.
 * drawNumber's x is the number's centre and y its bottom.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Sync {

    private static Sync instance;
    private StyledFont digits = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public Image vipIcon;

    static {
        CalraRel.classLoaded("Sync");
    }

    public static Sync getInstance() {
        if (instance == null) {
            instance = new Sync();
        }
        return instance;
    }

    public int getDigitHeight(int style) {
        return this.digits.getHeight();
    }

    public void drawNumber(Graphics g, int number, int x, int y, int style) {
        this.digits.setColor(g.getColor());
        this.digits.drawString(g, String.valueOf(number), x, y - this.digits.getHeight(), 1);
    }

    public void setVipIcon(byte[] data) {
        try {
            this.vipIcon = Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            this.vipIcon = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Sync");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

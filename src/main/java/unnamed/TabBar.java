/*
 * The smiley tab bar of a dialog: one row of smiley cells along the dialog's bottom edge, the
 * chosen one framed. The arrow keys move the choice round the 28 smileys, fire and the left soft
 * key run onSelect (insert the chosen code) and any other key runs onChange (close, inserting
 * nothing).
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TabBar extends ContextMenu {

    static {
        CalraRel.classLoaded("TabBar");
    }

    public TabBar() {
        this.height = 28;
    }

    public void handleKey(int keyCode) {
        if (keyCode >= -4 && keyCode <= -1) {
            this.selectedIndex = (this.selectedIndex + (keyCode == -1 || keyCode == -3 ? 27 : 1)) % 28;
        } else if (keyCode == -5 || keyCode == -6) {
            this.onSelect.execute();
        } else {
            this.onChange.execute();
        }
    }

    public void paint(Graphics g) {
        g.setColor(ImageUtil.palette[95]);
        g.fillRect(this.x, this.y, this.width, this.height);
        int cells = this.width / 26;
        int first = this.selectedIndex < cells ? 0 : this.selectedIndex - cells + 1;
        for (int i = first; i < 28 && i < first + cells; i++) {
            int cx = this.x + (i - first) * 26;
            if (i == this.selectedIndex) {
                ImageUtil.drawFrame(g, ImageUtil.palette[40], cx, this.y + 1, 26, 26, 1);
            }
            EmoticonIcons.drawSmiley(g, i, cx + 2, this.y + 2, Graphics.TOP | Graphics.LEFT);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TabBar");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The soft-key bar along the bottom of a menu screen. With no popup up it shows its buttons side by
 * side, one of them marked: the left soft key presses the first, the right soft key the last,
 * left/right move the mark and fire presses the marked one. While a popup is up it shows the
 * owner's select and close keys.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SoftKeyBar {

    public Button[] buttons = new Button[0];
    public int selected;
    private BaseScreen owner;

    static {
        CalraRel.classLoaded("SoftKeyBar");
    }

    public SoftKeyBar(BaseScreen owner) {
        this.owner = owner;
    }

    /**
     * The buttons shown: the popup keys while a popup is up, else every button but those.
     */
    public Vector visible() {
        Vector shown = new Vector();
        boolean popup = this.owner.topPopup() != null;
        Button[] keys = popup ? new Button[] {this.owner.selectKey, this.owner.closeKey} : this.buttons;
        for (int i = 0; i < keys.length; i++) {
            Button b = keys[i];
            if (b != null && (popup || (b != this.owner.selectKey && b != this.owner.closeKey && b != this.owner.clearKey))) {
                shown.addElement(b);
            }
        }
        return shown;
    }

    public void press(int key) {
        Vector shown = visible();
        if (shown.isEmpty()) {
            return;
        }
        if (this.selected >= shown.size()) {
            this.selected = 0;
        }
        if (key == -3 || key == -4) {
            this.selected = (this.selected + shown.size() + (key == -3 ? -1 : 1)) % shown.size();
            return;
        }
        Button b = key == -6 ? (Button) shown.firstElement() : key == -7 ? (Button) shown.lastElement()
                : key == -5 ? (Button) shown.elementAt(this.selected) : null;
        if (b != null && b.command != null) {
            b.command.execute();
        }
    }

    public void pointerPressed(int px) {
        Vector shown = visible();
        if (!shown.isEmpty()) {
            this.selected = px * shown.size() / ImageUtil.screenWidth;
            press(-5);
        }
    }

    public void paint(Graphics g) {
        int top = ImageUtil.screenHeight - Globals.softKeyBarHeight;
        ImageUtil.fillGradient(g, 0, top, ImageUtil.screenWidth, Globals.softKeyBarHeight, 30, 10);
        Vector shown = visible();
        TextRenderer.softKeyText.reset();
        for (int i = 0; i < shown.size(); i++) {
            int cell = ImageUtil.screenWidth / shown.size();
            if (i == this.selected && this.owner.topPopup() == null) {
                ImageUtil.drawFrame(g, ImageUtil.palette[60], i * cell + 1, top + 1, cell - 2, Globals.softKeyBarHeight - 2, 1);
            }
            TextRenderer.softKeyText.setColor(0xFFFFFF);
            // The label stays inside its cell: one wider than the cell starts at its left edge and
            // is cut at its right.
            String label = ((Button) shown.elementAt(i)).label;
            boolean fits = TextRenderer.softKeyText.stringWidth(label) <= cell - 4;
            g.setClip(i * cell + 2, top, cell - 4, Globals.softKeyBarHeight);
            TextRenderer.softKeyText.drawString(g, label, fits ? i * cell + cell / 2 : i * cell + 2,
                    top + (Globals.softKeyBarHeight - TextRenderer.softKeyText.getHeight()) / 2, fits ? 1 : 0);
            g.setClip(0, 0, ImageUtil.screenWidth, ImageUtil.screenHeight);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoftKeyBar");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * A check box row of a dialog: a box, ticked when checked, and its label. The fire key or a press
 * on the row runs onSelect, or toggles the box when there is none; the right key runs onRight.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class OptionItem extends UiComponent {
    private String label;
    public boolean checked;
    public int colorIndex;
    public Command onSelect;
    public Command onRight;

    static {
        CalraRel.classLoaded("OptionItem");
    }

    public OptionItem(String label) {
        this.label = label;
        this.width = BitmapFont.mainFont.stringWidth(label) + 16;
        this.height = BitmapFont.mainFont.getHeight() + 2;
    }

    public void handleKey(int keyCode) {
        if (keyCode == -5) {
            if (onSelect != null)
                onSelect.execute();
            else
                checked = !checked;
        } else if (keyCode == -4 && onRight != null) {
            onRight.execute();
        }
    }

    public void onPointerPressed(int px, int py) {
        if (px >= x && px < x + width && py >= y && py < y + height)
            handleKey(-5);
    }

    public void paint(Graphics g) {
        g.setColor(ImageUtil.palette[60]);
        if (isFocused())
            ImageUtil.drawHighlight(g, x - 2, y - 1, width + 4, height + 2, 1);
        int box = height - 4;
        ImageUtil.drawRect(g, ImageUtil.palette[colorIndex], x, y + 2, box, box, 1);
        if (checked) {
            g.setColor(0xFFFFFF);
            g.fillRect(x + 3, y + 5, box - 6, box - 6);
        }
        BitmapFont.mainFont.setColor(0xFFFFFF);
        BitmapFont.mainFont.drawString(g, label, x + box + 4, y + 1, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

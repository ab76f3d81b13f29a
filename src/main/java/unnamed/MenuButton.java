/*
 * A push button of a dialog: its label centred in a box on the dialog's bottom row. The fire key
 * or a press inside the box runs its command; the focused button is drawn highlighted, the others
 * framed in the palette tone colorIndex.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class MenuButton extends UiComponent {
    private String label;
    private Command command;
    public int colorIndex;

    static {
        CalraRel.classLoaded("MenuButton");
    }

    public MenuButton(String label, Command command, int x, int y, int width, int height) {
        this.label = label;
        this.command = command;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void handleKey(int keyCode) {
        if (keyCode == -5 && command != null)
            command.execute();
    }

    public void onPointerPressed(int px, int py) {
        if (px >= x && px < x + width && py >= y && py < y + height)
            handleKey(-5);
    }

    public void paint(Graphics g) {
        g.setColor(ImageUtil.palette[60]);
        if (isFocused())
            ImageUtil.drawHighlight(g, x, y, width, height, 1);
        else
            ImageUtil.drawRect(g, ImageUtil.palette[colorIndex], x, y, width, height, 1);
        BitmapFont.mainFont.setColor(0xFFFFFF);
        BitmapFont.mainFont.drawString(g, label, x + width / 2, y + 3, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuButton");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Draws and drives a modal popup menu of Buttons in rows. Keys, number keys and pointer events
 * move selectedIndex and arm pressCount; each tick counts it down, and when it reaches 1 the
 * selected button's command runs and, for closing buttons, the owner's menus close. Rows share one
 * pitch, normal font height plus 5, in paint, layout and the pointer hit test. layout sizes the
 * popup from the labels, so it needs the items added first.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class OlaMenuScreen extends Popup {
    private int selectedIndex;
    /**
     * Created lazily by addItem and set back to null by reset, so every reader checks for null.
     */
    public ItemList items;
    // frames left until the selected item is fired
    private int pressCount = 0;
    private boolean pressed = false;

    static {
        CalraRel.classLoaded("mx");
    }

    public OlaMenuScreen() {
        this.modal = true;
    }

    /**
     * Draws nothing for a null or empty list. Row i starts at y + 5 + i * (font height + 5); with
     * 12-pixel fonts, row 2 is at y + 39. While pressCount is positive, the selected label drops
     * one pixel to show the press.
     */
    @Override // Popup
    public final void paint(Graphics graphics) {
        if (this.items == null || this.items.size() <= 0) {
            return;
        }
        ImageUtil.fillGradient(graphics, this.x + 1, this.y + 1, this.width - 2, this.height - 2, 50, 70);
        ImageUtil.drawFrame(graphics, 0, this.x, this.y, this.width, this.height, 1);
        Fonts.normal.reset();
        Fonts.bold.reset();
        for (int i = 0; i < this.items.size(); i++) {
            int rowY = this.y + 5 + i * (Fonts.normal.getHeight() + 5);
            int textX = this.x + 10 + 14 + 1;
            if (i == this.selectedIndex) {
                ImageUtil.fillSelection(graphics, this.x + 1, rowY - 2, this.width - 2, Fonts.bold.getHeight() + 4);
                ImageUtil.drawFrame(graphics, ImageUtil.palette[20], this.x + 2, rowY - 1, this.width - 4, Fonts.bold.getHeight() + 2, 1);
                ImageUtil.drawFrame(graphics, ImageUtil.palette[60], this.x + 1, rowY - 2, this.width - 2, Fonts.bold.getHeight() + 4, 1);
                Fonts.bold.setColor(16777215);
                if (this.pressCount > 0) {
                    Fonts.bold.drawString(graphics, ((Button) this.items.get(i)).label, textX, rowY + 1, 0);
                } else {
                    Fonts.bold.drawString(graphics, ((Button) this.items.get(i)).label, textX, rowY, 0);
                }
                // Buttons that keep the menu open get a ">" at the right edge; the selected row's
                // number carries a trailing dot, and other rows' numbers are framed.
                if (!((Button) this.items.get(i)).closesMenu) {
                    Fonts.bold.drawString(graphics, ">", this.x + this.width - 4, rowY, 2);
                }
                Fonts.bold.drawString(graphics, (i + 1) + ".", this.x + 5 - 3 + (Fonts.bold.getHeight() / 2), rowY, 1);
            } else {
                Fonts.normal.setColor(0);
                Fonts.normal.drawString(graphics, ((Button) this.items.get(i)).label, textX, rowY, 0);
                if (!((Button) this.items.get(i)).closesMenu) {
                    Fonts.normal.drawString(graphics, ">", this.x + this.width - 4, rowY, 2);
                }
                Fonts.normal.setColor(0);
                Fonts.normal.drawString(graphics, String.valueOf(i + 1), this.x + 5 - 3 + (Fonts.normal.getHeight() / 2), rowY, 1);
                ImageUtil.drawFrame(graphics, ImageUtil.palette[50], this.x + 5 - 3, rowY - 1, Fonts.normal.getHeight(), Fonts.normal.getHeight() + 1, 1);
            }
        }
    }

    /**
     * The command fires only on the tick that brings pressCount to 1: a value of 3 fires on the
     * second tick and 2 on the next. Integer.MAX_VALUE from a held pointer effectively never
     * fires.
     */
    @Override // Popup
    public final void tick() {
        Button button;
        if (this.pressCount > 0) {
            this.pressCount--;
        }
        if (this.pressCount == 1) {
            if (this.items == null || (button = (Button) this.items.get(this.selectedIndex)) == null) {
                return;
            }
            if (this.items != null && button != null) {
                if (button.command != null) {
                    button.command.execute();
                }
                // A closing button also closes all of the owner's menus once its command has run;
                // a non-closing one leaves the menu up.
                if (button.closesMenu && this.owner != null) {
                    this.owner.closeAll();
                }
            }
        }
    }

    public final void addItem(Button button) {
        if (this.items == null) {
            this.items = new ItemList();
        }
        this.items.add(button);
    }

    @Override // Popup
    public final String getName() {
        return "olaMenu";
    }

    /**
     * -1 and -2 wrap the selection; with 4 items, -1 from index 0 gives (0 + 4 - 1) % 4 = 3. -5
     * and -6 arm the selected item, and -3 closes the owner's menu.
     */
    @Override // Popup
    public final void handleKey(int key) {
        try {
            if (key == -1) {
                this.selectedIndex = (this.selectedIndex + this.items.size() - 1) % this.items.size();
                return;
            }
            if (key == -2) {
                this.selectedIndex = (this.selectedIndex + 1) % this.items.size();
                return;
            }
            // Key -4 arms only buttons that keep the menu open and does nothing on closing ones.
            if (key == -4) {
                if (((Button) this.items.get(this.selectedIndex)).closesMenu) {
                    return;
                }
                this.pressCount = 3;
                return;
            }
            if (key == -3) {
                if (this.owner != null) {
                    this.owner.closeMenu();
                    return;
                }
                return;
            }
            if (key == -5 || key == -6) {
                this.pressCount = 3;
            } else {
                // number keys 1..9 pick an item directly
                if (key - Canvas.KEY_NUM0 <= 0 || key - Canvas.KEY_NUM0 > this.items.size()) {
                    return;
                }
                this.selectedIndex = key - Canvas.KEY_NUM0 - 1;
                this.pressCount = 3;
            }
        } catch (Throwable th) {
            if (this.owner != null) {
                this.owner.closeAll();
            }
        }
    }

    /**
     * A held up or down key keeps moving the selection and repaints each time; other repeats go to
     * Popup.
     */
    @Override // Popup
    public final void keyRepeated(int key) {
        if (key == -1 || key == -2) {
            handleKey(key);
            ImageUtil.repaint();
            return;
        }
        super.keyRepeated(key);
    }

    /**
     * Empties and drops the list, so paint and layout do nothing until items are added again.
     */
    @Override // Popup
    public final void reset() {
        this.selectedIndex = 0;
        if (this.items != null) {
            this.items.clear();
        }
        this.items = null;
        super.reset();
    }

    /**
     * Height is rows * (font height + 5) + 5; 3 rows of 12 pixels give 56. Width is the widest
     * label, plus the width of " >" for non-closing buttons, plus 34.
     */
    @Override // Popup
    public final void layout(int anchorX, int offsetX, int anchorY, int offsetY, int margin) {
        if (this.items == null || this.items.size() <= 0) {
            return;
        }
        this.selectedIndex = 0;
        this.height = this.items.size() * (Fonts.normal.getHeight() + 5) + 5;
        this.width = 0;
        for (int index = 0; index < this.items.size(); index++) {
            int textWidth = Fonts.normal.stringWidth(((Button) this.items.get(index)).label);
            if (!((Button) this.items.get(index)).closesMenu) {
                textWidth += Fonts.normal.stringWidth(" >");
            }
            if (textWidth > this.width) {
                this.width = textWidth;
            }
        }
        // A negative anchorY places the popup above the soft-key bar, measured from the canvas
        // baseY, less margin and one pixel. The result is then clamped between 0 and the top of
        // the bar.
        if (anchorY < 0) {
            this.anchorY = ImageUtil.getCanvas().baseY - Globals.softKeyBarHeight - this.height;
            this.anchorY = this.anchorY - margin;
            this.anchorY--;
        } else {
            this.anchorY = anchorY;
        }
        if (this.anchorY + this.height > ImageUtil.screenHeight - Globals.softKeyBarHeight) {
            this.anchorY = ImageUtil.screenHeight - Globals.softKeyBarHeight - this.height;
        }
        if (this.anchorY < 0) {
            this.anchorY = 0;
        }
        this.y = this.anchorY - offsetY;
        this.width += 20 + 12 + 2;
        this.anchorX = anchorX;
        // Past the right edge, anchorX becomes screenWidth - width - 3; a 240 screen, anchor 220
        // and width 40 give 197. The popup's right edge then sits at anchorX - offsetX.
        if (this.anchorX + this.width > ImageUtil.screenWidth) {
            this.anchorX = this.anchorX + (ImageUtil.screenWidth - anchorX - this.width);
            this.anchorX = this.anchorX - 3;
        }
        this.x = this.anchorX - offsetX;
        this.x = this.x - this.width;
    }

    /**
     * A press inside picks the row from its offset divided by the pitch (40 / 17 = 2) and parks
     * pressCount at Integer.MAX_VALUE until release. A press outside closes the owner's menu.
     */
    @Override // Popup
    public final void pointerPressed(int px, int py) {
        try {
            this.pressed = true;
            if (px >= this.x && px <= this.x + this.width && py >= this.y && py <= this.y + this.height) {
                this.selectedIndex = (py - this.y) / (5 + Fonts.normal.getHeight());
                this.pressCount = Integer.MAX_VALUE;
                if (this.owner == null) {
                    return;
                }
                this.owner.onItemPressed();
                return;
            }
            if (this.owner != null) {
                this.owner.closeMenu();
            }
        } catch (Throwable th) {
            if (this.owner != null) {
                this.owner.closeAll();
            }
        }
    }

    /**
     * Only a release inside, on the pressed row, sets pressCount to 2 so the next tick fires; any
     * other release leaves the parked value.
     */
    @Override // Popup
    public final void pointerReleased(int px, int py) {
        if (!this.pressed) {
            return;
        }
        this.pressed = false;
        if (px >= this.x && px <= this.x + this.width && py >= this.y && py <= this.y + this.height) {
            if (this.selectedIndex == (py - this.y) / (5 + Fonts.normal.getHeight())) {
                this.pressCount = 2;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

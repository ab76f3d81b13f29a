/*
 * A screen that shows the entries of its item list in rows under the list's title, one row marked.
 * Up and down move the mark, fire marks or unmarks the entry (state 0 or -99); the menu and back
 * soft keys stay. Each time the screen is shown it reloads its entries.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class ListScreen extends MenuScreen {

    public ListItem[] items;
    public int selectedIndex;

    static {
        CalraRel.classLoaded("ListScreen");
    }

    public ListScreen() {
        init();
    }

    protected void initSoftKeys() {
        this.softKeys.buttons = new Button[] {this.menuKey, new Button(Config.getInstance().backText, new SoftKeyHandler(this))};
    }

    public void addComponent(ItemList list) {
        this.itemList = list;
    }

    protected void reloadItems() {
    }

    public void refresh() {
        invalidate();
    }

    public void onShow() {
        reloadItems();
        // A reload with fewer entries keeps the mark on one of them.
        if (this.items == null || this.selectedIndex >= this.items.length) {
            this.selectedIndex = 0;
        }
        super.onShow();
    }

    protected void paintContent(Graphics g) {
        int rowY = 4;
        TextRenderer.listText.reset();
        if (this.itemList.showHeader) {
            TextRenderer.titleFont.setColor(0);
            TextRenderer.titleFont.drawString(g, this.itemList.title, ImageUtil.screenWidth / 2, rowY, 1);
            rowY += TextRenderer.titleFont.getHeight() + 4;
        }
        int rowHeight = TextRenderer.listText.getHeight() + 4;
        for (int i = 0; this.items != null && i < this.items.length; i++) {
            if (i == this.selectedIndex) {
                ImageUtil.fillSelection(g, 2, rowY + i * rowHeight, ImageUtil.screenWidth - 4, rowHeight);
            }
            TextRenderer.listText.setColor(i == this.selectedIndex ? 0xFFFFFF : 0);
            TextRenderer.listText.drawString(g, (this.items[i].state != -99 ? "* " : "") + this.items[i].getName(), 8, rowY + i * rowHeight + 2, 0);
        }
        if (this.itemList.showBorder) {
            ImageUtil.drawFrame(g, ImageUtil.palette[60], 0, 0, ImageUtil.screenWidth, ImageUtil.screenHeight - softKeyBarHeight, 1);
        }
    }

    protected void handleKey(int keyCode) {
        if (topPopup() == null && this.items != null && (keyCode == -1 || keyCode == -2 || keyCode == -5)) {
            if (keyCode == -5) {
                this.items[this.selectedIndex].state = this.items[this.selectedIndex].state == -99 ? 0 : -99;
            } else {
                this.selectedIndex = (this.selectedIndex + this.items.length + (keyCode == -1 ? -1 : 1)) % this.items.length;
            }
            invalidate();
            return;
        }
        super.handleKey(keyCode);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Base of the portal's menu screens: a soft-key bar at the bottom, the home menu and the list sub-
 * menu (OlaMenuScreen popups that the screen owns and stacks), and the standard menu entries (home,
 * settings, info, share, exit). A text box shown over the screen is removed by the next key. While
 * a popup is up it takes the keys, the right soft key closing it; otherwise the soft-key bar takes
 * them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class BaseScreen extends Globals implements MainMenu {

    public static Button listItem;
    public static Button helpButton;

    public SoftKeyBar softKeys;
    public Button menuKey, selectKey, clearKey, closeKey, exitKey;
    public Button homeItem, accountItem, settingsItem, infoItem, shareItem, exitItem;
    public Button leftButton, rightButton;
    public int menuY;
    public int rowHeight = 20;
    public int contentHeight;
    public int padding = 5;
    public int columns;
    public OlaMenuScreen menu = new OlaMenuScreen();
    public OlaMenuScreen list = new OlaMenuScreen();
    public Vector popups = new Vector();

    static {
        CalraRel.classLoaded("BaseScreen");
    }

    /**
     * Builds the soft keys and the standard menu entries, then fills the soft-key slots.
     */
    protected void init() {
        this.menu.owner = this;
        this.list.owner = this;
        this.softKeys = new SoftKeyBar(this);
        this.menuKey = new Button(Config.getInstance().menuText, new OpenMenuHandler(this));
        this.selectKey = new Button(Config.getInstance().selectText, new SelectEntryCommand(this));
        this.closeKey = new Button(Config.getInstance().backText, new BackItemCommand(this));
        this.exitKey = new Button(Config.getInstance().exitText, new QuitCommand(this));
        this.homeItem = new Button(Config.getInstance().homeText, new ShowHomeCommand(this));
        this.settingsItem = new Button(Config.getInstance().settingsText, new ShowFirstListAction(this));
        this.settingsItem.closesMenu = false;
        this.infoItem = new Button(Config.getInstance().infoText, new ShowMessageCommand(this));
        this.shareItem = new Button(Config.getInstance().shareText, new ShowChoiceDialogAction(this));
        this.exitItem = new Button(Config.getInstance().exitText, new QuitCommand(this));
        initSoftKeys();
    }

    protected void initSoftKeys() {
        this.softKeys.buttons = new Button[] {this.menuKey, this.exitKey};
    }

    public void initLayout() {
        init();
    }

    /**
     * Puts the left, right and help buttons on the soft-key bar; a missing one is skipped.
     */
    public void layoutButtons() {
        this.softKeys.buttons = new Button[] {this.leftButton, this.rightButton, helpButton};
    }

    public void addButton(Button button) {
        Button[] old = this.softKeys.buttons;
        this.softKeys.buttons = new Button[old.length + 1];
        System.arraycopy(old, 0, this.softKeys.buttons, 0, old.length);
        this.softKeys.buttons[old.length] = button;
    }

    public void createMenu() {
        clearItems();
        addItem(this.homeItem);
        addItem(this.settingsItem);
        addItem(this.infoItem);
        addItem(this.shareItem);
        addItem(this.exitItem);
    }

    // The settings entry shows the first list in the menu: the tools screen and the second list,
    // which holds the registration form, the about box and the way back to the first list.
    public void addFirstList() {
        addItem(new Button(Config.getInstance().shellText, new Shell()));
        Button more = new Button(Config.getInstance().moreText, new ShowSecondListAction(this));
        more.closesMenu = false;
        addItem(more);
    }

    public void addSecondList() {
        addItem(new Button(Config.getInstance().registerText, new RegisterForm()));
        addItem(new Button(Config.getInstance().aboutText, new Controller()));
        Button back = new Button(Config.getInstance().backText, new ShowFirstListAction(this));
        back.closesMenu = false;
        addItem(back);
    }

    public void clearItems() {
        this.menu.reset();
    }

    public void addItem(Button button) {
        this.menu.addItem(button);
    }

    public void resetList() {
        this.list.reset();
    }

    public void addItems(Button[] buttons) {
        for (int i = 0; buttons != null && i < buttons.length; i++) {
            this.list.addItem(buttons[i]);
        }
    }

    /**
     * Opens the menu with its left edge at left; a negative top puts it just above the soft-key
     * bar.
     */
    public void layoutItems(int left, int top) {
        open(this.menu, left, top);
    }

    public void showList(int left, int top) {
        open(this.list, left, top);
    }

    /**
     * Builds the menu afresh each time, since the list actions replace its entries.
     */
    public void openMenu() {
        createMenu();
        layoutItems(13, -1);
    }

    /**
     * The first layout finds the width; the second, with offset -width, puts x at left.
     */
    private void open(OlaMenuScreen popup, int left, int top) {
        popup.layout(left, 0, top, 0, 0);
        popup.layout(left, -popup.width, top, 0, 0);
        this.popups.removeElement(popup);
        this.popups.addElement(popup);
        invalidate();
    }

    public Popup topPopup() {
        return this.popups.isEmpty() ? null : (Popup) this.popups.lastElement();
    }

    public void closeMenu() {
        if (!this.popups.isEmpty()) {
            this.popups.removeElementAt(this.popups.size() - 1);
        }
        invalidate();
    }

    public void closeAll() {
        this.popups.removeAllElements();
        invalidate();
    }

    public void onItemPressed() {
        invalidate();
    }

    /**
     * Shows a text box over the screen, focused so that its frame shows; the next key removes it.
     */
    public void showText(String title, String text) {
        TextBoxItem box = new TextBoxItem(title, text, ImageUtil.screenWidth - 20);
        box.x = 10;
        box.y = headerHeight;
        box.setFocused(true);
        addComponent(box);
        invalidate();
    }

    protected void paint(Graphics g) {
        g.setColor(ImageUtil.palette[90]);
        g.fillRect(0, 0, ImageUtil.screenWidth, ImageUtil.screenHeight);
        paintContent(g);
        for (int i = 0; i < this.components.size(); i++) {
            ((UiComponent) this.components.elementAt(i)).paint(g);
        }
        for (int i = 0; i < this.popups.size(); i++) {
            ((Popup) this.popups.elementAt(i)).paint(g);
        }
        this.softKeys.paint(g);
    }

    protected void paintContent(Graphics g) {
    }

    protected void update() {
        super.update();
        for (int i = this.popups.size() - 1; i >= 0; i--) {
            if (i < this.popups.size()) {
                ((Popup) this.popups.elementAt(i)).tick();
            }
        }
        if (!this.popups.isEmpty()) {
            invalidate();
        }
    }

    protected void handleKey(int keyCode) {
        Popup top = topPopup();
        if (!this.components.isEmpty()) {
            this.components.removeAllElements();
        } else if (top == null) {
            this.softKeys.press(keyCode);
        } else if (keyCode == -7) {
            closeMenu();
        } else {
            top.handleKey(keyCode);
        }
        invalidate();
    }

    public void keyRepeated(int keyCode) {
        Popup top = topPopup();
        if (top != null) {
            top.keyRepeated(keyCode);
        }
    }

    public void handlePointer(int x, int y) {
        Popup top = topPopup();
        if (y >= ImageUtil.screenHeight - softKeyBarHeight) {
            this.softKeys.pointerPressed(x);
        } else if (top != null) {
            top.pointerPressed(x, y);
        }
        invalidate();
    }

    public void handlePointerReleased(int x, int y) {
        Popup top = topPopup();
        if (top != null) {
            top.pointerReleased(x, y);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseScreen");
    }

    public static void staticSuperCleaningRoutine() {
        listItem = null;
        helpButton = null;
    }
}

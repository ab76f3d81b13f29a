/*
 * The friends screen: the user's friend list (a Host of chat lines) under the menu screen's bar.
 * Its menu invites a friend (FriendsPanel) and sets the user's name (NameEntryScreen); the right
 * soft key goes back. Up and down move through the list. Run as a command it shows itself and
 * becomes ImageUtil.screen, which the lines refresh when their marker stops blinking.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class ParentScreen extends BaseScreen implements Command {

    public Host friendList;
    public String sessionToken;

    static {
        CalraRel.classLoaded("ParentScreen");
    }

    public ParentScreen(Host list) {
        init();
        this.friendList = list;
        this.sessionToken = AppState.currentId;
    }

    protected void initSoftKeys() {
        this.softKeys.buttons = new Button[] {this.menuKey, new Button(Config.getInstance().backText, new CloseAction(this))};
    }

    public void createMenu() {
        clearItems();
        addItem(new Button(Config.getInstance().inviteText, new FriendsPanel(this)));
        addItem(new Button(Config.getInstance().nameText, new NameEntryScreen()));
    }

    public void execute() {
        ImageUtil.previousScreen = ImageUtil.currentScreen;
        ImageUtil.screen = this;
        this.friendList.rebuild();
        ImageUtil.show(this);
    }

    public void refresh() {
        invalidate();
    }

    protected void paintContent(Graphics g) {
        this.friendList.paint(g);
    }

    protected void update() {
        super.update();
        this.friendList.tick();
    }

    protected void handleKey(int keyCode) {
        if (topPopup() == null && (keyCode == -1 || keyCode == -2)) {
            this.friendList.handleKey(keyCode);
            invalidate();
        } else {
            super.handleKey(keyCode);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ParentScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

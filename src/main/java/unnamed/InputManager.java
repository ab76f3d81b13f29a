/*
 * The game's controller. It keeps the key states that the views and menus read (up, down, left,
 * right, fire, left and right soft key), the height of a menu row and its own copy of the screen
 * size, and it holds the current view. Each frame, update lets the view handle the keys;
 * afterUpdate drifts the clouds while the map runs and clears the keys, so one press acts once;
 * paint draws the sky and then the view. Chosen as an action, it opens the list of the game's
 * sections.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class InputManager implements Action {

    public static boolean[] keyStates;
    public static int lineHeight;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Index of the key still held down, or -1 once it is released.
     */
    static int heldKey;
    SoftKeysView view;
    private final Vector sections = new Vector();

    static {
        CalraRel.classLoaded("InputManager");
        keyStates = new boolean[7];
        heldKey = -1;
    }

    InputManager() {
        lineHeight = TextRenderer.menuText.getHeight() + 4;
        this.view = GameScreen.mapScene;
        GameScreen.mapScene.leftKey = new MenuOption("Menu", this);
        this.sections.addElement(new MenuOption("Bản đồ", GameScreen.mapScene));
        this.sections.addElement(new MenuOption("Phòng chơi", GameScreen.taskList));
        this.sections.addElement(new MenuOption("Cửa hàng", GameScreen.shop.listCommand));
        this.sections.addElement(new MenuOption("Túi đồ", GameScreen.inventory));
        this.sections.addElement(new MenuOption("Nạp tiền", GameScreen.config));
        this.sections.addElement(new MenuOption("Tin nhắn", new SmsMenu()));
        this.sections.addElement(new MenuOption("Đăng ký", new ServerChannel()));
        this.sections.addElement(new MenuOption("Hiệu ứng", GameScreen.settings));
    }

    public final void execute() {
        ListState list = GameScreen.listScreen;
        list.items = this.sections;
        list.selectedIndex = 0;
        list.y = (screenHeight - this.sections.size() * 24) / 2;
        list.animatedY = screenHeight;
        list.visible = true;
    }

    public final void update() {
        this.view.update();
    }

    public final void afterUpdate() {
        if (GameScreen.mapScene.running) {
            SkyBackground.updateClouds();
        }
        resetKeys();
    }

    public final void paint(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0x87CEEB);
        g.fillRect(0, 0, screenWidth, screenHeight);
        SkyBackground.drawBackground(g);
        this.view.paint(g);
        // The list draws only its rows; this frame sits behind them.
        if (GameScreen.listScreen.visible) {
            drawFrame(0, GameScreen.listScreen.y - 4, screenWidth, GameScreen.listScreen.items.size() * 24 + 8, g);
        }
        // A popup or menu draws its own soft-key labels; the bar hides the view's labels under them.
        if (GameScreen.activePopup != null || GameScreen.menuScreen.visible) {
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(0xFFFFFF);
            g.fillRect(0, screenHeight - lineHeight - 4, screenWidth, lineHeight + 4);
        }
    }

    public final void onKeyPressed(int keyCode) {
        // The device codes -1..-7 (up, down, left, right, fire, left and right soft key) give the
        // indexes 0..6; other keys set no state.
        int key = -1 - keyCode;
        if (key >= 0 && key < 7) {
            keyStates[key] = true;
            heldKey = key;
        }
    }

    public static void onKeyReleased(int keyCode) {
        heldKey = -1;
    }

    public static void resetKeys() {
        for (int i = 0; i < keyStates.length; ++i) {
            keyStates[i] = false;
        }
    }

    public static void drawFrame(int x, int y, int width, int height, Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, width, height);
        g.setColor(0x804000);
        g.drawRect(x, y, width - 1, height - 1);
    }

    /**
     * Draws a titled box of rows, one lineHeight apart, with the selected row highlighted.
     */
    static void drawList(Graphics g, String title, Vector rows, int selected) {
        drawFrame(4, 4, screenWidth - 8, (rows.size() + 1) * lineHeight + 8, g);
        TextRenderer.menuText.drawString(g, title, 10, 8, 0);
        for (int i = 0; i < rows.size(); ++i) {
            int y = 8 + (i + 1) * lineHeight;
            if (i == selected) {
                g.setColor(15772161);
                g.fillRect(6, y, screenWidth - 12, lineHeight);
            }
            TextRenderer.menuText.drawString(g, (String) rows.elementAt(i), 12, y + 2, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputManager");
        keyStates = new boolean[7];
        heldKey = -1;
    }

    public static void staticSuperCleaningRoutine() {
        keyStates = null;
        lineHeight = 0;
        screenWidth = 0;
        screenHeight = 0;
        heldKey = 0;
    }
}

/*
 * The portal's screen manager (its callers also knew it as Game): screen size, colours, the current
 * screen and dialog, and the calls that show, hide and repaint them.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public class ImageUtil {

    static {
        CalraRel.classLoaded("ImageUtil");
    }

    public static int screenWidth = 240, screenHeight = 320;
    // The theme colours that the colour dialog (type 9) offers, and the tones 0..100 of the chosen
    // one (dark to light), which the screens draw with.
    public static int[] colors = {0x1E64B4, 0x1E8C46, 0xB4461E, 0x8C1EB4, 0xB41E6E, 0x1E8C96, 0x96781E, 0x5A5A5A};
    public static int[] palette = new int[101];
    public static Image[] images = new Image[50];
    public static PortalCanvas canvas;
    public static Globals currentScreen, previousScreen, homeScreen, returnScreen;
    public static MenuScreen mainScreen;
    public static int mainScreenId = 2;
    public static DialogScreen dialog;
    // The account chosen on the home screen, whose saved login the login dialog fills in.
    public static String accountName;

    static {
        init();
    }

    private static void init() {
        applyColor(colors[selectedColor]);
        // The arrow areas of every horizontal select list; nothing else sets them.
        HorizontalSelectList.arrowWidth = 16;
    }

    /**
     * Makes palette the tones of base: 0 black, 50 base itself, 100 white.
     */
    public static void applyColor(int base) {
        for (int i = 0; i <= 100; i++) {
            int shade = 0;
            for (int c = 0; c < 24; c += 8) {
                int v = (base >> c) & 0xFF;
                v = i <= 50 ? v * i / 50 : v + (255 - v) * (i - 50) / 50;
                shade |= v << c;
            }
            palette[i] = shade;
        }
    }

    /**
     * Creates the canvas, puts it on the display, starts its frame loop and shows the home screen.
     */
    public static void start(Display display) {
        canvas = new PortalCanvas();
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();
        canvas.baseY = screenHeight;
        display.setCurrent(canvas);
        new Thread(canvas).start();
        showHome(true);
    }

    public static PortalCanvas getCanvas() {
        return canvas;
    }

    public static void repaint() {
        if (canvas != null) {
            canvas.repaint();
        }
    }

    // Keeps the screen left as the previous one, which "Màn hình trước" goes back to.
    public static void show(Globals screen) {
        if (screen != currentScreen) {
            previousScreen = currentScreen;
        }
        screen.activate();
        repaint();
    }

    public static void showHome(boolean rebuild) {
        if (rebuild || homeScreen == null) {
            homeScreen = new MainMenuScreen();
        }
        show(homeScreen);
    }

    public static void showSplash() {
        showHome(true);
    }

    // Also closes the loading dialog that ShowMainMenuAction puts up first.
    public static void showMainMenu() {
        closeDialog();
        show(new ProductsMenuScreen());
    }

    /**
     * Id 0 is the home screen, 1 the products menu and mainScreenId the item list screen.
     */
    public static void showScreen(int id) {
        if (id == mainScreenId) {
            if (mainScreen == null) {
                mainScreen = new ItemListScreen();
            }
            show(mainScreen);
        } else if (id == 1) {
            showMainMenu();
        } else {
            showHome(false);
        }
    }

    public static void goBack() {
        Globals back = previousScreen != null && previousScreen != currentScreen ? previousScreen : returnScreen;
        if (back == null || back == currentScreen) {
            showHome(false);
        } else {
            show(back);
        }
        previousScreen = null;
    }

    public static void showDialog(String message, String[] labels, Command[] commands, int type) {
        dialog = new DialogScreen(message, labels, commands, type);
        repaint();
    }

    public static void showMessage(String message) {
        showMessage(message, 1);
    }

    public static void showMessage(String message, int type) {
        showDialog(message, new String[] {Config.getInstance().closeText}, new Command[] {new BackItemCommand(null)}, type);
    }

    public static void closeDialog() {
        dialog = null;
        repaint();
    }

    public static void fillGradient(Graphics g, int x, int y, int w, int h, int from, int to) {
        for (int i = 0; i < h; i++) {
            g.setColor(palette[from + (to - from) * i / (h > 1 ? h - 1 : 1)]);
            g.drawLine(x, y + i, x + w - 1, y + i);
        }
    }

    public static void fillSelection(Graphics g, int x, int y, int w, int h) {
        fillGradient(g, x, y, w, h, 55, 40);
    }

    public static void drawSelection(Graphics g, int x, int y, int w, int h, int from, int to) {
        fillGradient(g, x, y, w, h, from, to);
    }

    /**
     * A frame of the given thickness drawn inwards from the box's edge.
     */
    public static void drawFrame(Graphics g, int color, int x, int y, int w, int h, int thickness) {
        g.setColor(color);
        for (int i = 0; i < thickness; i++) {
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
    }

    // A mid tone, so that both the black and the white text drawn on it stay readable.
    public static void drawBox(Graphics g, int x, int y, int w, int h, int thickness) {
        fillGradient(g, x, y, w, h, 80, 50);
    }

    /**
     * A glow of two lines round the box in the colour already set; size sets how far it spreads.
     */
    public static void drawGlow(Graphics g, int size, int x, int y, int w, int h, int thickness) {
        for (int i = 1; i <= 1 + size / 40; i++) {
            g.drawRect(x - i, y - i, w - 1 + 2 * i, h - 1 + 2 * i);
        }
    }

    public static void drawImageBox(Graphics g, Image image, int x, int y, int w, int h, int thickness) {
        if (image != null) {
            g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
        }
        drawFrame(g, palette[60], x, y, w, h, thickness);
    }

    // The phone's platform name, which SettingsStore ties the registration code to, and the
    // player's play mode, which SettingsStore saves with the track list.
    public static String platformName = System.getProperty("microedition.platform");
    public static String playMode = "normal";

    // The controls of the open dialog, which DialogScreen sets for its type, the colour its
    // carousel (type 9) has chosen, the folder that types 2 and 3 list (defaultSource holds the
    // groups), the command of ShowOptionDialogCommand's exit button and the settings whose mode the
    // splash sets.
    public static InputField firstInput, secondInput, thirdInput;
    public static OptionItem checkOption;
    public static HorizontalSelectList selectList;
    public static int selectedColor = 0;
    public static Folder defaultSource = new Folder(Config.getInstance().groupsTitle, Config.getInstance().groupNames);
    public static Folder source = defaultSource;
    public static Command exitListener = new QuitCommand(null);
    public static Config settings = Config.getInstance();

    public static void hideDialog() {
        closeDialog();
    }

    public static void hideAllDialogs() {
        closeDialog();
    }

    // Closes the open dialog before SmsSender shows its failure alert.
    public static void reset() {
        closeDialog();
    }

    // Closes the menus open on the current screen.
    public static void closePopup() {
        if (currentScreen instanceof BaseScreen) {
            ((BaseScreen) currentScreen).closeAll();
        }
    }

    // Forgets the screens kept for going back and the home screen, which is built again.
    public static void clearScreens() {
        previousScreen = returnScreen = homeScreen = null;
    }

    public static void clearAccount() {
        accountName = null;
        Session.accountName = null;
        com.mg.ola.me.main.OlaMEMIDlet.accountName = null;
    }

    // Ends the signed-in session: not connected, no product chosen.
    public static void resetSession() {
        Session.connected = false;
        AppState.currentId = null;
    }

    // Starts the portal over from a new home screen.
    public static void restart() {
        clearScreens();
        showHome(true);
    }

    public static void refresh() {
        repaint();
    }

    // Opens url in the phone's browser; the portal keeps running.
    public static void openUrl(String url) {
        try {
            com.mg.ola.me.main.OlaMEMIDlet.instance.platformRequest(url);
        } catch (Exception e) {
        }
    }

    // The loading dialog (type 0).
    public static void showWaitScreen() {
        showDialog(Config.getInstance().pleaseWaitText, null, null, 0);
    }

    // An outline in color; style 1 rounds its corners.
    public static void drawRect(Graphics g, int color, int x, int y, int w, int h, int style) {
        g.setColor(color);
        if (style == 1) {
            g.drawRoundRect(x, y, w - 1, h - 1, 6, 6);
        } else {
            g.drawRect(x, y, w - 1, h - 1);
        }
    }

    // A box filled in the colour already set, with a white frame thickness pixels wide.
    public static void drawHighlight(Graphics g, int x, int y, int w, int h, int thickness) {
        g.fillRect(x, y, w, h);
        drawFrame(g, 0xFFFFFF, x, y, w, h, thickness);
    }

    // The dialog background: the theme tones from..to, top to bottom.
    public static void fillShadow(Graphics g, int x, int y, int w, int h, int from, int to) {
        fillGradient(g, x, y, w, h, from, to);
    }

    // The shared cancel of the choice dialogs, the shell that runs the clock while running is
    // set, the item screen told of each purchase request, the screen whose chat lines ask it to
    // refresh and the field of the last name, invite or share dialog.
    public static Action cancelAction = new ClearScreenAction(null);
    public static Shell runner;
    public static boolean running;
    public static GameContext purchaseListener;
    public static ParentScreen screen;
    public static InputField input;

    // The loading dialog (type 0) with text.
    public static void showLoading(String text) {
        showDialog(text, null, null, 0);
    }

    // The loading dialog, back on the canvas from a form.
    public static void showProgress(String text) {
        com.mg.ola.me.main.OlaMEMIDlet.display.setCurrent(canvas);
        showLoading(text);
    }

    public static void showWaitIndicator() {
        showWaitScreen();
    }

    public static void closeWaitIndicator() {
        closeDialog();
    }

    public static void hideInputDialog() {
        closeDialog();
    }

    public static void closeInputDialog() {
        closeDialog();
    }

    // Closes the dialog and the menus of the current screen.
    public static void clearScreen() {
        closeDialog();
        closePopup();
    }

    public static void showChoice(String message, String[] labels, Action[] actions, int type) {
        showDialog(message, labels, actions, type);
        input = firstInput;
    }

    // A text input dialog (type 4); input keeps its field, and so the text typed, after it closes.
    public static void showInput(String message, String[] labels, Command[] commands) {
        showDialog(message, labels, commands, 4);
        input = firstInput;
    }

    public static void showInfo(String info) {
        showMessage(info);
    }

    // A phone alert over the canvas for the given seconds; the dialog under it stays open.
    public static void showAlert(String text, int seconds) {
        javax.microedition.lcdui.Alert alert = new javax.microedition.lcdui.Alert(null, text, null, null);
        alert.setTimeout(seconds * 1000);
        com.mg.ola.me.main.OlaMEMIDlet.display.setCurrent(alert, canvas);
    }

    // Sends text by SMS to address; onSent runs once it is gone.
    public static void sendRequest(String text, String address, Command onSent) {
        new SmsSender(text, address, onSent).start();
    }

    public static void quit() {
        com.mg.ola.me.main.OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void reload() {
        restart();
    }

    public static void setRunning(boolean on) {
        running = on;
        if (on) {
            new Thread(runner).start();
        }
    }

    // The sheet /name.png; size is the byte size the sheet was packed with.
    public static Image loadImage(Class owner, String name, int size) throws java.io.IOException {
        return Image.createImage("/" + name + ".png");
    }

    // The VIP icon of the icon store, when there is one.
    public static void drawSpecialIcon(Graphics g, int x, int y) {
        VipIconStore.load();
        if (Sync.getInstance().vipIcon != null) {
            g.drawImage(Sync.getInstance().vipIcon, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageUtil");
        cancelAction = new ClearScreenAction(null);
        selectedColor = 0;
        defaultSource = source = new Folder(Config.getInstance().groupsTitle, Config.getInstance().groupNames);
        exitListener = new QuitCommand(null);
        settings = Config.getInstance();
        screenWidth = 240;
        screenHeight = 320;
        palette = new int[101];
        images = new Image[50];
        mainScreenId = 2;
        init();
        platformName = System.getProperty("microedition.platform");
        playMode = "normal";
    }

    public static void staticSuperCleaningRoutine() {
        cancelAction = null;
        runner = null;
        running = false;
        purchaseListener = null;
        screen = null;
        input = null;
        firstInput = secondInput = thirdInput = null;
        checkOption = null;
        selectList = null;
        selectedColor = 0;
        defaultSource = source = null;
        exitListener = null;
        settings = null;
        screenWidth = screenHeight = 0;
        palette = null;
        images = null;
        canvas = null;
        currentScreen = previousScreen = homeScreen = returnScreen = null;
        mainScreen = null;
        mainScreenId = 0;
        dialog = null;
        accountName = null;
        platformName = null;
        playMode = null;
    }
}

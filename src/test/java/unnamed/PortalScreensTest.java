/*
 * Tests the MIDlet's start, the home screen and its menus, the products menu, the item list
 * screen, and how text boxes and horizontal select lists draw and step. No frame loop runs: key()
 * calls keyPressed, frames() calls update on the current screen by hand, and paint() draws into an
 * off-screen image whose pixels are read back. device() sets MIDlet-Version once. Before each
 * test, fresh() resets classes and clears the Session's accounts, products and account name, and
 * home() builds a new canvas and MIDlet and shows home. Private fields and startApp are reached by
 * reflection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/* The portal MIDlet's start, its home screen and menus, the products menu, the item list screen,
 * and the items and fonts drawn on them. Keys and frames are driven by hand on a canvas whose
 * frame loop is not running. */
public class PortalScreensTest {

    @BeforeClass
    public static void device() throws Exception {
        Emulator.start();
        // The version entry of the home menu later shows this value as "Phiên bản 1.2.3".
        Emulator.setAppProperty("MIDlet-Version", "1.2.3");
    }

    @Before
    public void fresh() {
        // Accounts and products decide which menu entries and soft keys appear, so they are
        // cleared before every test.
        CalraRel.resetClasses();
        Session.accounts = null;
        Session.actions = null;
        Session.accountName = null;
    }

    private static MainMenuScreen home() {
        // The static dialog is dropped without closeDialog, and baseY is set before showHome runs.
        ImageUtil.dialog = null;
        ImageUtil.canvas = new PortalCanvas();
        ImageUtil.canvas.baseY = ImageUtil.screenHeight;
        OlaMEMIDlet.instance = new OlaMEMIDlet();
        ImageUtil.showHome(true);
        // The cast fails if showHome(true) shows anything but a MainMenuScreen.
        return (MainMenuScreen) ImageUtil.currentScreen;
    }

    private static void key(int code) {
        ImageUtil.canvas.keyPressed(code);
    }

    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Some commands fire only on a later update, so tests step frames after pressing.
            ImageUtil.currentScreen.update();
        }
    }

    /**
     * Vector.toString turns the labels into the "[a, b, c]" form that the assertions compare.
     */
    private static Vector labels(Vector buttons) {
        Vector out = new Vector();
        for (int i = 0; i < buttons.size(); i++) {
            out.addElement(((Button) buttons.elementAt(i)).label);
        }
        return out;
    }

    private static Vector labels(OlaMenuScreen menu) {
        Vector out = new Vector();
        for (int i = 0; i < menu.items.size(); i++) {
            out.addElement(((Button) menu.items.get(i)).label);
        }
        return out;
    }

    /**
     * Joins the lines with single spaces, so lines "A" and "B" give "A B". Assertions then hold
     * however the text was wrapped.
     */
    private static String message() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < ImageUtil.dialog.messageLines.length; i++) {
            text.append(i > 0 ? " " : "").append(ImageUtil.dialog.messageLines[i]);
        }
        return text.toString();
    }

    // The focused text box on screen: its title and lines.
    private static String textBox(BaseScreen screen) throws Exception {
        // The box is the screen's last component and must be the selected one; its private title
        // and lines are read by reflection.
        TextBoxItem box = (TextBoxItem) screen.components.lastElement();
        assertTrue(box.isSelected());
        Field title = TextBoxItem.class.getDeclaredField("title");
        Field lines = TextBoxItem.class.getDeclaredField("lines");
        title.setAccessible(true);
        lines.setAccessible(true);
        StringBuffer text = new StringBuffer((String) title.get(box));
        String[] l = (String[]) lines.get(box);
        for (int i = 0; i < l.length; i++) {
            text.append(' ').append(l[i]);
        }
        return text.toString();
    }

    private static Image paint(Object what) {
        // The image is screen-sized. Globals is tested first, so a screen is painted through
        // Globals.paint; any other kind of object leaves the image blank.
        Image image = Image.createImage(ImageUtil.screenWidth, ImageUtil.screenHeight);
        Graphics g = image.getGraphics();
        if (what instanceof Globals) {
            ((Globals) what).paint(g);
        } else if (what instanceof UiComponent) {
            ((UiComponent) what).paint(g);
        }
        return image;
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masking off the alpha byte lets pixels be compared as plain 0xRRGGBB values.
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void startShowsHomeScreenWithSoftKeysAndMenuButton() throws Exception {
        OlaMEMIDlet midlet = new OlaMEMIDlet();
        // startApp is not public, so it is called by reflection.
        Method start = OlaMEMIDlet.class.getDeclaredMethod("startApp", new Class[0]);
        start.setAccessible(true);
        start.invoke(midlet, new Object[0]);
        try {
            assertSame(midlet, OlaMEMIDlet.instance);
            assertEquals(ImageUtil.getCanvas().getHeight(), ImageUtil.screenHeight);
            assertTrue(ImageUtil.currentScreen instanceof MainMenuScreen);
            assertSame(ImageUtil.homeScreen, ImageUtil.returnScreen);
            MainMenuScreen home = (MainMenuScreen) ImageUtil.currentScreen;
            Vector keys = labels(home.softKeys.visible());
            assertEquals("[Menu, Trợ giúp, Thoát]", keys.toString());
            paint(home);
        } finally {
            // Clears the static canvas even when an assertion above fails.
            ImageUtil.canvas = null;
        }
    }

    @Test
    public void homeMenuOpensNumbersWrapsAndFires() {
        MainMenuScreen home = home();
        // -6 opens the home menu as the top popup.
        key(-6);
        assertSame(home.menu, home.topPopup());
        assertEquals("[Trang chủ, Danh mục, Cài đặt, Thông tin, Chia sẻ, Thoát, Phiên bản]", labels(home.menu).toString());
        // Sized from the labels and kept above the soft-key bar.
        for (int i = 0; i < home.menu.items.size(); i++) {
            // Every label plus 34 px fits within the menu's width, and the menu ends at or above
            // the soft-key bar.
            assertTrue(Fonts.normal.stringWidth(((Button) home.menu.items.get(i)).label) + 34 <= home.menu.width);
        }
        assertTrue(home.menu.y + home.menu.height <= ImageUtil.screenHeight - Globals.softKeyBarHeight);
        Image shot = paint(home);
        // One pixel right and three below the menu's corner shows palette[60].
        assertEquals(0xFFFFFF & ImageUtil.palette[60], pixel(shot, home.menu.x + 1, home.menu.y + 3));

        // Up from the first row wraps to the last (version); it fires two frames after the press.
        key(-1);
        key(-5);
        // The first frame after -5 opens nothing; the second shows the version message and closes
        // the menu.
        frames(1);
        assertNull(ImageUtil.dialog);
        frames(1);
        assertEquals("Phiên bản 1.2.3", message());
        assertNull(home.topPopup());
        ImageUtil.closeDialog();

        // Digit 2 picks the list button, which keeps the menu open and opens its sub-menu.
        key(-6);
        // 50 is the char code of '2', so it picks the second row.
        key(50);
        frames(2);
        assertSame(home.list, home.topPopup());
        assertEquals("[Danh sách, Sản phẩm, Màn hình trước, Quay lại]", labels(home.list).toString());
        // -3 closes the sub-menu and leaves the home menu on top.
        key(-3);
        assertSame(home.menu, home.topPopup());
        // Its "Quay lại" goes back like Left.
        key(50);
        frames(2);
        // 52 is '4', the sub-menu's fourth row.
        key(52);
        frames(2);
        assertSame(home.menu, home.topPopup());
        // -7 closes the home menu entirely.
        key(-7);
        assertNull(home.topPopup());

        // A press and release on the first row fires it; a press outside closes the menu.
        key(-6);
        // Six px below the menu's top lands inside the first row, which fires after one frame,
        // closes the menu and stays on home.
        int rowY = home.menu.y + 6;
        ImageUtil.canvas.pointerPressed(home.menu.x + 5, rowY);
        ImageUtil.canvas.pointerReleased(home.menu.x + 5, rowY);
        frames(1);
        assertNull(home.topPopup());
        assertSame(home, ImageUtil.currentScreen);
        key(-6);
        // A press near the top-right corner falls outside the menu and closes it at once.
        ImageUtil.canvas.pointerPressed(ImageUtil.screenWidth - 2, 2);
        assertNull(home.topPopup());
    }

    @Test
    public void homeMenuEntriesDoTheirWork() throws Exception {
        // With one account, the account item carries its name. Executing it stores the name in
        // Session and in the MIDlet, and shows "Tài khoản: an".
        Session.accounts = new ActionItem[] {new ActionItem("an")};
        MainMenuScreen home = home();
        assertEquals("an", home.accountItem.label);
        home.accountItem.command.execute();
        assertEquals("an", Session.accountName);
        assertEquals("an", OlaMEMIDlet.accountName);
        assertEquals("Tài khoản: an", message());
        ImageUtil.closeDialog();

        Session.accounts = new ActionItem[] {new ActionItem("an"), new ActionItem("binh")};
        home = home();
        // Several accounts: the chooser is labelled with the account chosen before.
        assertEquals("an", home.accountItem.label);
        // closesMenu is false, so the account list opens over a menu that stays open.
        assertFalse(home.accountItem.closesMenu);
        home.accountItem.command.execute();
        assertEquals("[an, binh]", labels(home.list).toString());
        ((Button) home.list.items.get(1)).command.execute();
        assertEquals("binh", ImageUtil.accountName);
        ImageUtil.closeDialog();

        // Settings swaps the menu's entries for the first list; the menu key brings the home menu back.
        key(-6);
        // '4' picks the fourth row; two frames later the menu's first entry is shellText.
        key(52);
        frames(2);
        assertSame(home.menu, home.topPopup());
        assertEquals(Config.getInstance().shellText, ((Button) home.menu.items.get(0)).label);
        key(-7);
        key(-6);
        // After -7 and -6 the menu reopens with 8 entries.
        assertEquals(8, home.menu.items.size());
        key(-7);

        // The info item shows messageText as its message.
        home.infoItem.command.execute();
        assertEquals(Config.getInstance().messageText, message());
        ImageUtil.closeDialog();

        // The help soft key, second on the bar.
        home.softKeys.press(-4);
        // Moving then pressing lands on the help key, which opens a text box titled helpText with
        // helpBody as its lines.
        home.softKeys.press(-5);
        assertEquals(Config.getInstance().helpText + " " + Config.getInstance().helpBody, textBox(home));
    }

    @Test
    public void productsMenuReachedFromListWithItsSoftKeys() throws Exception {
        ActionItem product = new ActionItem("p1");
        product.setLabel("Gói 1");
        Session.actions = new ActionItem[] {product};
        MainMenuScreen home = home();
        // The list's second item opens the products menu and records home as the previous screen.
        MainMenuScreen.getSecondItem(home).command.execute();
        ProductsMenuScreen products = (ProductsMenuScreen) ImageUtil.currentScreen;
        assertSame(home, ImageUtil.previousScreen);
        // Each product's label sits between Menu and the help key on the soft-key bar.
        assertEquals("[Menu, Gói 1, Trợ giúp, Quay lại]", labels(products.softKeys.visible()).toString());
        products.softKeys.press(-4);
        products.softKeys.press(-5);
        assertEquals("Gói 1", message());
        ImageUtil.closeDialog();
        // With four keys in quarter-width cells, 5/8 of the width falls in the third cell, the
        // help key; on a 240-px screen that is x = 150, inside 120 to 180.
        products.softKeys.pointerPressed(ImageUtil.screenWidth * 5 / 8);
        assertEquals(Config.getInstance().helpText + " " + Config.getInstance().helpBody, textBox(products));
        // -7 first closes the text box, leaving no components; after the menu opens, -7 closes it
        // and a second -7 goes back to home.
        key(-7);
        assertTrue(products.components.isEmpty());
        key(-6);
        assertSame(products.menu, products.topPopup());
        key(-7);
        key(-7);
        assertSame(home, ImageUtil.currentScreen);

        ActionItem second = new ActionItem("p2");
        second.setLabel("Gói 2");
        Session.actions = new ActionItem[] {product, second};
        products = new ProductsMenuScreen();
        // With two products, the bar carries a right button labelled "Sản phẩm"; executing it
        // lists both products.
        assertEquals("Sản phẩm", products.rightButton.label);
        // A label wider than its cell (a quarter of the bar) stays inside it.
        products.rightButton.label = "Sản phẩm Sản phẩm";
        Image bar = paint(products);
        // Down the whole soft-key bar, the column just right of centre is never pure white.
        for (int y = ImageUtil.screenHeight - Globals.softKeyBarHeight; y < ImageUtil.screenHeight; y++)
            assertTrue(pixel(bar, ImageUtil.screenWidth / 2 + 1, y) != 0xFFFFFF);
        products.rightButton.command.execute();
        assertEquals(2, products.list.items.size());

        Session.actions = new ActionItem[0];
        products = new ProductsMenuScreen();
        // With no products, the product key is left off the bar.
        assertEquals("[Menu, Trợ giúp, Quay lại]", labels(products.softKeys.visible()).toString());
    }

    @Test
    public void itemListScreenShowsItemsAndAnswersQueries() {
        home();
        ImageUtil.showScreen(ImageUtil.mainScreenId);
        ItemListScreen screen = (ItemListScreen) ImageUtil.currentScreen;
        // An empty screen has no selected items and contains nothing.
        assertFalse(screen.hasSelectedItems());
        assertFalse(screen.containsItem(new DataItem("a", 1)));
        screen.getListModel().add(new DataItem("a", 1));
        screen.getListModel().add(new DataItem("b", 2));
        // The two items reach the screen's items array only after showScreen runs again.
        ImageUtil.showScreen(ImageUtil.mainScreenId);
        assertEquals(2, screen.items.length);
        paint(screen);
        // containsItem needs both name and number to match, so ("b",1) and ("c",2) are not found.
        assertTrue(screen.containsItem(new DataItem("b", 2)));
        assertFalse(screen.containsItem(new DataItem("b", 1)));
        assertFalse(screen.containsItem(new DataItem("c", 2)));
        assertFalse(screen.hasSelectedItems());
        key(-2);
        // After -2 and -5 the screen has a selection and item 0's state is -99.
        key(-5);
        assertTrue(screen.hasSelectedItems());
        assertEquals(-99, screen.items[0].state);
        // Home, then "Màn hình trước" comes back here.
        screen.homeItem.command.execute();
        MainMenuScreen.getThirdItem((MainMenuScreen) ImageUtil.currentScreen).command.execute();
        assertSame(screen, ImageUtil.currentScreen);
        // Reloaded with one item, the mark stays inside the list.
        screen.getListModel().clear();
        screen.getListModel().add(new DataItem("c", 3));
        // After the reload, -5 keeps selectedIndex at 0 on the one-item list; -7 then goes to a
        // MainMenuScreen.
        ImageUtil.showScreen(ImageUtil.mainScreenId);
        key(-5);
        assertEquals(0, screen.selectedIndex);
        key(-7);
        assertTrue(ImageUtil.currentScreen instanceof MainMenuScreen);
    }

    @Test
    public void textBoxAndSelectListDrawAndStep() {
        home();
        TextBoxItem box = new TextBoxItem("Tiêu đề", "một hai ba bốn năm sáu bảy tám chín mười", 60);
        int body = TextRenderer.bodyFont.getHeight() + 4;
        // Each body line takes the body font's height plus 4. Lines = (height - title height - 4)
        // / that, so with a 14-px title and 12-px body font, (60 - 14 - 4) / 16 = 2.
        int lines = (box.height - TextRenderer.titleFont.getHeight() - 4) / body;
        assertTrue(lines > 1);
        box.x = 20;
        box.y = 20;
        box.setFocused(true);
        Image shot = paint(box);
        // A focused box draws palette[60] two px above its top. The search then looks for a
        // 0x888888 pixel in the 60-px-wide body.
        assertEquals(0xFFFFFF & ImageUtil.palette[60], pixel(shot, 20, 18));
        boolean grey = false;
        for (int x = 20; x < 80 && !grey; x++) {
            for (int y = 20 + TextRenderer.titleFont.getHeight() + 4; y < 20 + box.height && !grey; y++) {
                grey = pixel(shot, x, y) == 0x888888;
            }
        }
        assertTrue(grey);

        HorizontalSelectList numbers = new HorizontalSelectList(new int[] {5, 10, 15}, "", 10, 10, 120);
        // The list is added to a bare screen before any key or tick.
        new BaseScreenForTest().addComponent(numbers);
        // After -4, the first tick still leaves index 0; the second tick reaches "10".
        numbers.onKeyPressed(-4);
        numbers.tick();
        assertEquals(0, numbers.selectedIndex);
        numbers.tick();
        assertEquals("10", numbers.getSelected());
        numbers.onPointerPressed(12, 12);
        numbers.onPointerReleased(12, 12);
        numbers.onPointerPressed(12, 12);
        numbers.onPointerReleased(12, 12);
        // Two press-and-release pairs at (12,12) leave "15" selected.
        assertEquals("15", numbers.getSelected());
        paint(numbers);
        numbers.setFocused(true);
        paint(numbers);
        HorizontalSelectList entries = new HorizontalSelectList(new ListEntry[] {new ListItem("x"), new LeagueEntry("y", "Giải Y")}, "Giải", 10, 10, 120);
        entries.selectedIndex = 1;
        entries.setFocused(true);
        paint(entries);
        // getSelected returns the entry's first argument "y", not its label "Giải Y".
        assertEquals("y", entries.getSelected());
    }

    @Test
    public void loginAnswerFillsAccountsProductsAndTheList() throws Exception {
        home();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The login answer's layout: a count byte and that many UTF account names; a count byte
        // and (id, label) UTF pairs for products; a count byte and, per item, a UTF name and an
        // int.
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(2);
        out.writeUTF("an");
        out.writeUTF("binh");
        out.writeByte(1);
        out.writeUTF("p1");
        out.writeUTF("Gói 1");
        out.writeByte(1);
        out.writeUTF("Bài");
        out.writeInt(3);
        // A message is open first, so the null check shows the answer closed it.
        ImageUtil.showMessage("", 0);
        NetworkManager.received(1, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        // The answer closes the dialog and shows an item list holding ("Bài", 3).
        assertNull(ImageUtil.dialog);
        ItemListScreen list = (ItemListScreen) ImageUtil.currentScreen;
        assertEquals(1, list.items.length);
        assertTrue(list.containsItem(new DataItem("Bài", 3)));
        ImageUtil.showHome(true);
        ((MainMenuScreen) ImageUtil.homeScreen).accountItem.command.execute();
        // The accounts from the answer fill the home account list, and the product appears on the
        // products menu's soft keys.
        assertEquals("[an, binh]", labels(((MainMenuScreen) ImageUtil.homeScreen).list).toString());
        ImageUtil.showMainMenu();
        assertEquals("[Menu, Gói 1, Trợ giúp, Quay lại]",
                labels(((ProductsMenuScreen) ImageUtil.currentScreen).softKeys.visible()).toString());
    }

    /* A plain screen to hold components. */
    static final class BaseScreenForTest extends Globals {
        protected void paint(Graphics g) {
        }
    }
}

/*
 * Drives the portal's dialogs through the emulator by pressing keys on the canvas. Each test
 * checks the dialog state it sees and the requests the portal writes to a local socket. device()
 * runs once: it opens a ServerSocket on a free port and puts its address in Server-Address. home()
 * builds a new MIDlet, canvas and home screen before every test. open() reaches a dialog the way a
 * user does: the option dialog, its button, then a row of the select list. The one accepted
 * connection stays open across tests, so each test must read exactly the requests it causes, in
 * the order they were sent.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/* The portal's dialogs: the dialog list reached as a user reaches it, its forms keyed; buttons and
 * soft keys; the option and dialog commands; and the pack purchase, which only sends a request.
 * Requests are read from a socket that stands where the Server-Address attribute points. */
public class PortalDialogTest {

    /**
     * Shared by every test in the class; request() accepts its single connection on first use.
     */
    private static ServerSocket server;
    /**
     * Null until the first request() call, then bound to that one socket for the rest of the run,
     * so bytes one test leaves unread are read by the next.
     */
    private static DataInputStream in;

    @BeforeClass
    public static void device() throws Exception {
        Emulator.start();
        // Port 0 lets the system pick any free port, and the chosen port goes into the
        // Server-Address property so the portal connects here.
        server = new ServerSocket(0);
        // With this accept timeout of 5000 ms, a portal that never connects makes request() throw
        // SocketTimeoutException instead of blocking the run.
        server.setSoTimeout(5000);
        Emulator.setAppProperty("Server-Address", "socket://127.0.0.1:" + server.getLocalPort());
        CalraRel.resetClasses();
        NetworkManager.staticSuperCleaningRoutine();
    }

    @Before
    public void home() {
        // A fresh MIDlet and canvas for each test; any dialog still held in the static
        // ImageUtil.dialog is closed before home is shown.
        OlaMEMIDlet.instance = new OlaMEMIDlet();
        ImageUtil.canvas = new PortalCanvas();
        ImageUtil.closeDialog();
        ImageUtil.showHome(true);
    }

    @After
    public void closeAll() {
        // Nulling mainScreen keeps one test's list entries and mode from being seen by the next.
        ImageUtil.closeDialog();
        ImageUtil.mainScreen = null;
    }

    /** The next request the server got: its type, a space and its text. */
    private static String request() throws Exception {
        // Only the first call accepts; every later request of every test is read from this same
        // stream.
        if (in == null) {
            Socket socket = server.accept();
            // A test waiting on a request that was never sent fails after 5000 ms with
            // SocketTimeoutException.
            socket.setSoTimeout(5000);
            in = new DataInputStream(socket.getInputStream());
        }
        // Each frame is a short type, an int length, then that many bytes. Those bytes are read as
        // a single writeUTF string, so type 3 carrying "1\n" comes back as "3 1\n".
        int type = in.readShort();
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return type + " " + new DataInputStream(new ByteArrayInputStream(bytes)).readUTF();
    }

    /**
     * A press only, with no release event.
     */
    private static void key(int code) {
        ImageUtil.canvas.keyPressed(code);
    }

    private static void paint() {
        // Draws the current screen into a 240x320 off-screen image; tests call it before typing
        // into a form or checking colours.
        ImageUtil.canvas.paint(Image.createImage(240, 320).getGraphics());
    }

    /**
     * ImageUtil.dialog is read again on each pass, so if an update replaces the dialog, the
     * remaining frames run on the new one.
     */
    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            ImageUtil.dialog.update();
        }
    }

    /** The main screen, with one entry in its list. */
    private static void mainScreen() {
        // The entry is added after showScreen, straight into the screen's list model.
        ImageUtil.showScreen(ImageUtil.mainScreenId);
        ((ItemListScreen) ImageUtil.mainScreen).getListModel().add(new ListItem("Bài 1"));
    }

    /** From the main screen: the option dialog, its option button, then the entry of the dialog list. */
    private static DialogScreen open(int entry) {
        // The row is chosen by setting selectedIndex directly, not by stepping with keys; the
        // second -6 opens that row.
        ImageUtil.showScreen(ImageUtil.mainScreenId);
        new ShowOptionDialogCommand(ImageUtil.mainScreen).execute();
        key(-6);
        ImageUtil.selectList.selectedIndex = entry;
        key(-6);
        // Returns whatever dialog is current after the second press.
        return ImageUtil.dialog;
    }

    @Test
    public void optionButtonOpensTheDialogListAndItsFormsTakeKeys() throws Exception {
        // The last button of the main screen's menu is the option button; its command opens dialog
        // type 4 and sets mode 140.
        mainScreen();
        ImageUtil.mainScreen.openMenu();
        ItemList menu = ImageUtil.mainScreen.menu.items;
        ((Button) menu.get(menu.size() - 1)).command.execute();
        assertEquals(4, ImageUtil.dialog.dialogType);
        assertEquals(140, ImageUtil.mainScreen.mode);
        // Pressing -6 on the type-4 dialog shows the list whose first line is toolsTitle.
        key(-6);
        assertEquals(Config.getInstance().toolsTitle, ImageUtil.dialog.messageLines[0]);
        new ShowMessageCommand(null).execute();
        assertEquals(3, ImageUtil.dialog.dialogType);
        // Change password: typed into the first of its fields, saved with the first button.
        open(3);
        // Painting before the key presses; the typed '1' goes into the first field, and -6 saves,
        // so the type-3 request starts with that field's text and a newline.
        paint();
        key('1');
        key(-6);
        assertTrue(request().startsWith("3 1\n"));
        // Status reads the connection; the card form submits on fire.
        Session.connected = true;
        open(7);
        assertEquals(Config.getInstance().onlineText, DialogScreen.statusText);
        open(10);
        paint();
        key('1');
        key(-5);
        assertTrue(request().startsWith("3 1"));
    }

    @Test
    public void loadingCountsDownAddsAButtonThenTimesOut() throws Exception {
        // Row 9; the icon is captured before any key so it can be matched in the request text.
        open(9);
        String icon = ImageUtil.selectList.getSelected();
        // -2 then -5 fires the loading choice, sent as type 13 with "icon,10". The pack choice in
        // the last test sends ",20" instead.
        key(-2);
        key(-5);
        assertEquals("13 " + icon + ",10", request());
        // Kept in a local because the frames below replace ImageUtil.dialog.
        DialogScreen d = ImageUtil.dialog;
        DialogScreen.percentProgress = 42;
        paint();
        // After 300 frames the loading dialog holds one component. After 300 more it is replaced
        // by a type-1 dialog whose first line is timeoutMessage.
        frames(300);
        assertEquals(1, d.components.size());
        frames(300);
        assertEquals(1, ImageUtil.dialog.dialogType);
        assertEquals(Config.getInstance().timeoutMessage, ImageUtil.dialog.messageLines[0]);
    }

    @Test
    public void textFieldsCapAndFilterAndLoginFillsFromSettings() throws Exception {
        open(8);
        // 150 presses leave 140 characters, so input stops at 140; the -5 and -6 presses after it
        // do not change that length.
        for (int i = 0; i < 150; i++)
            key('a');
        assertEquals(140, ImageUtil.firstInput.getText().length());
        key(-5);
        key(-6);
        assertEquals(140, ImageUtil.firstInput.getText().length());
        // Row 11 takes '7' but drops 'a', leaving "7".
        open(11);
        key('a');
        key('7');
        assertEquals("7", ImageUtil.firstInput.getText());
        // getInstance is called first so the static settings array exists before entries 4 to 7
        // are written.
        SettingsStore.getInstance();
        SettingsStore.settings[7] = "an";
        SettingsStore.settings[4] = "an";
        SettingsStore.settings[5] = "pw";
        SettingsStore.settings[6] = "1";
        ImageUtil.accountName = "an";
        // The login form (row 0) fills its first field from the stored name and checks its option
        // from the stored values.
        open(0);
        assertEquals("an", ImageUtil.firstInput.getText());
        assertTrue(ImageUtil.checkOption.checked);
        key(-6);
        // Login sends type 1 with three lines: a fixed name, then the stored account and password.
        // It also sets the selected name and code, the current id and the connection flag, and
        // leaves a type-0 dialog.
        assertEquals("1 Ola\nan\npw", request());
        assertEquals("Ola", Events.selectedName);
        assertEquals("OLA", Events.selectedCode);
        assertEquals("1", AppState.currentId);
        assertTrue(Session.connected);
        assertEquals(0, ImageUtil.dialog.dialogType);
    }

    @Test
    public void groupChosenInTheListIsPreselectedInTypeThree() {
        // Choosing index 2 and pressing -6 closes the dialog. The type-3 dialog opened next starts
        // with groupNames[2] selected.
        open(2);
        ImageUtil.selectList.selectedIndex = 2;
        key(-6);
        assertNull(ImageUtil.dialog);
        new ShowMessageCommand(null).execute();
        assertEquals(Config.getInstance().groupNames[2], ImageUtil.selectList.getSelected());
    }

    @Test
    public void colourCarouselSlidesAndApplies() throws Exception {
        // selectedColor is static, so it is reset to 0 before the carousel opens.
        ImageUtil.selectedColor = 0;
        open(4);
        int before = ImageUtil.palette[50];
        // -4 moves to colour 1. palette[50] is checked only after six paint passes, when it equals
        // colors[1].
        key(-4);
        assertEquals(1, ImageUtil.selectedColor);
        for (int i = 0; i < 6; i++)
            paint();
        assertEquals(ImageUtil.colors[1], ImageUtil.palette[50]);
        // dialogY is private and is read by reflection.
        Field top = DialogScreen.class.getDeclaredField("dialogY");
        top.setAccessible(true);
        // The tap lands 25 px below the dialog's top plus 15 px per message line. With two lines
        // that is dialogY + 55. Tapping there selects colour 0 again.
        ImageUtil.dialog.handlePointer(90, top.getInt(ImageUtil.dialog) + 25 + ImageUtil.dialog.messageLines.length * 15);
        assertEquals(0, ImageUtil.selectedColor);
        for (int i = 0; i < 6; i++)
            paint();
        // After six more paints, palette entry 50 is back to its value before the carousel moved.
        assertEquals(before, ImageUtil.palette[50]);
    }

    @Test
    public void softKeysPressTheFirstAndLastButtons() throws Exception {
        DialogScreen d = open(1);
        assertNotNull(d);
        // -7 closes the dialog. The next request read is the logout's "2 ", which shows this press
        // sent nothing.
        key(-7);
        assertNull(ImageUtil.dialog);
        mainScreen();
        Session.connected = true;
        Session.accounts = new ActionItem[] {new ActionItem("an")};
        open(1);
        // -6 on row 1 while connected sends type 2 with empty text. It clears the connection flag
        // and the accounts, and empties the main screen's items.
        key(-6);
        assertEquals("2 ", request());
        assertNull(ImageUtil.dialog);
        assertFalse(Session.connected);
        assertNull(Session.accounts);
        assertNull(((ListScreen) ImageUtil.mainScreen).items);
        open(4);
        key(-7);
        assertNull(ImageUtil.dialog);
        // On row 8, -7 leaves the dialog open. After InitTabsCommand sets state 4, -7 returns it
        // to state 0.
        open(8);
        key(-7);
        assertNotNull(ImageUtil.dialog);
        new InitTabsCommand(ImageUtil.dialog).execute();
        assertEquals(4, ImageUtil.dialog.state);
        key(-7);
        assertEquals(0, ImageUtil.dialog.state);
    }

    @Test
    public void optionRowsKeepTheirRules() throws Exception {
        open(6);
        // Two fires leave the first row unchecked and the second checked. After -2 and another
        // fire, the first row is checked again.
        key(-5);
        key(-5);
        assertFalse(DialogScreen.firstOption.checked);
        assertTrue(DialogScreen.secondOption.checked);
        key(-2);
        key(-5);
        assertTrue(DialogScreen.firstOption.checked);
        key(-2);
        key(-2);
        key(-5);
        // -2, -2, -5, -1, -5 ends with the third row checked and the fourth not.
        key(-1);
        key(-5);
        assertTrue(DialogScreen.thirdOption.checked);
        assertFalse(DialogScreen.fourthOption.checked);
        // Checking sound (fourth) clears vibrate (third).
        key(-2);
        key(-5);
        assertFalse(DialogScreen.thirdOption.checked);
        assertTrue(DialogScreen.fourthOption.checked);
        key(-6);
        // Saving sends type 3 with four empty lines, then one line per option in row order: first
        // 1, second 0, third 0, fourth 1.
        assertEquals("3 \n\n\n\n1\n0\n0\n1\n", request());
    }

    @Test
    public void confirmSendsTheUncheckedOptionsAndCloseGoesBack() throws Exception {
        // The host list holds one entry built from "1,0,77,c,Lan"; ParentAction on its selection
        // screen opens dialog type 12.
        Host list = new Host(null, 0, 200);
        Entry entry = new Entry("1,0,77,c,Lan", 1);
        list.entries.addElement(entry);
        new SelectionScreen(list).execute();
        new ParentAction((SelectionScreen) ImageUtil.currentScreen).execute();
        assertEquals(12, ImageUtil.dialog.dialogType);
        key(-2);
        key(-5);
        // Confirming sends type 10 with "10" followed by the entry's second and third fields, so
        // "1,0,77,..." gives "10,0,77". The entry's flags become 10 and the dialog closes.
        key(-6);
        assertEquals("10 10,0,77", request());
        assertEquals(10, entry.flags);
        assertNull(ImageUtil.dialog);
        ParentScreen friends = new ParentScreen(list);
        friends.execute();
        // Closing the parent screen leaves some other screen current.
        new CloseAction(friends).execute();
        assertNotSame(friends, ImageUtil.currentScreen);
    }

    @Test
    public void dialogCommandsDoTheirWork() throws Exception {
        open(12);
        // Home is shown under the open dialog, so reaching mainScreen proves the key itself moved
        // there; both -6 and -7 do.
        ImageUtil.showHome(false);
        key(-6);
        assertSame(ImageUtil.mainScreen, ImageUtil.currentScreen);
        open(12);
        ImageUtil.showHome(false);
        key(-7);
        assertSame(ImageUtil.mainScreen, ImageUtil.currentScreen);
        open(15);
        // mode is set to 0 first so the change to 1 can only come from row 15's -6.
        Config.getInstance().mode = 0;
        key(-6);
        assertEquals(1, Config.getInstance().mode);
        open(16);
        key(-6);
        // Row 16 returns to the home screen with no dialog; row 13 clears the connection flag.
        assertSame(ImageUtil.homeScreen, ImageUtil.currentScreen);
        assertNull(ImageUtil.dialog);
        Session.connected = true;
        open(13);
        key(-6);
        assertFalse(Session.connected);
        assertNull(ImageUtil.dialog);
        mainScreen();
        open(5);
        key(-6);
        // Row 5 with -6 sends type 4, whose text starts with toolNames[5]; with -7 it closes and
        // leaves a popup on the main screen.
        assertTrue(request().startsWith("4 " + Config.getInstance().toolNames[5]));
        open(5);
        key(-7);
        assertNull(ImageUtil.dialog);
        assertNotNull(ImageUtil.mainScreen.topPopup());
        open(2);
        key(-7);
        assertNull(ImageUtil.dialog);
    }

    @Test
    public void packOptionOnlyRequestsThePack() throws Exception {
        open(9);
        String icon = ImageUtil.selectList.getSelected();
        key(-2);
        // Each -2 moves down a row and -4 checks it. Checking the second option clears the first,
        // so only one pack is chosen.
        key(-4);
        assertTrue(DialogScreen.firstOption.checked);
        key(-2);
        key(-4);
        assertTrue(DialogScreen.secondOption.checked && !DialogScreen.firstOption.checked);
        key(-6);
        // The request is type 13 "icon,20". Afterwards the dialog is type 0 and stays until the
        // answer arrives.
        assertEquals("13 " + icon + ",20", request());
        assertEquals(0, ImageUtil.dialog.dialogType);
        // An empty type-13 payload handed to NetworkManager as the server's reply replaces the
        // waiting text with purchaseSentText.
        NetworkManager.received(13, new DataInputStream(new ByteArrayInputStream(new byte[0])));
        assertEquals(Config.getInstance().purchaseSentText, ImageUtil.dialog.messageLines[0]);
    }
}

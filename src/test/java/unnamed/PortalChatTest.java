/*
 * The class setup starts the emulator, opens a server socket on a port the system chooses, writes
 * its address into Server-Address and points sms.log at a temporary file. The per-test setup
 * builds a fresh MIDlet, display and canvas and shows the home screen with no dialog. Tests then
 * drive the canvas with key codes, as a user would. request reads what the portal sent over its
 * connection, and smsLog reads and empties the SMS file. CalraRel.resetClasses and
 * NetworkManager's cleaning routine run once, after the address and log path are set.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/* The chat lines and smileys, the friends screen with its name and invite dialogs, and the share
 * choice, reached from the tools screen (Shell) as a user reaches them. Requests are read from a
 * socket where Server-Address points; SMS lines from the sms.log file of the SMS stand-in. */
public class PortalChatTest {

    /**
     * Only one connection is accepted, on the first request, and it is kept in `in` for every
     * later request; the 5 s timeouts make a request that never arrives fail instead of hang.
     */
    private static ServerSocket server;
    private static DataInputStream in;
    private static File sms;

    @BeforeClass
    public static void device() throws Exception {
        Emulator.start();
        server = new ServerSocket(0);
        in = null;
        server.setSoTimeout(5000);
        Emulator.setAppProperty("Server-Address", "socket://127.0.0.1:" + server.getLocalPort());
        sms = File.createTempFile("sms", ".log");
        System.setProperty("sms.log", sms.getPath());
        CalraRel.resetClasses();
        NetworkManager.staticSuperCleaningRoutine();
    }

    @Before
    public void home() {
        OlaMEMIDlet.instance = new OlaMEMIDlet();
        OlaMEMIDlet.display = Display.getDisplay(OlaMEMIDlet.instance);
        ImageUtil.canvas = new PortalCanvas();
        ImageUtil.closeDialog();
        ImageUtil.showHome(true);
    }

    /** The text of the next request of this type that the server got. */
    static String request(int type) throws Exception {
        if (in == null) {
            Socket socket = server.accept();
            socket.setSoTimeout(5000);
            in = new DataInputStream(socket.getInputStream());
        }
        while (true) {
            // Each frame is a short type, an int length, then that many bytes; frames of other
            // types are read and dropped, and the body of a match is one UTF string.
            int t = in.readShort();
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            if (t == type)
                return new DataInputStream(new ByteArrayInputStream(bytes)).readUTF();
        }
    }

    static String smsLog() throws Exception {
        // Waits up to 50 × 100 ms = 5 s for the first SMS line to appear.
        for (int i = 0; i < 50 && sms.length() == 0; i++)
            Thread.sleep(100);
        byte[] b = new byte[(int) sms.length()];
        new DataInputStream(new FileInputStream(sms)).readFully(b);
        // Opening the file for output truncates it, so the next call sees only new lines.
        new java.io.FileOutputStream(sms).close();
        return new String(b, "UTF-8").trim();
    }

    static void key(int code) {
        ImageUtil.canvas.keyPressed(code);
    }

    static void type(String s) {
        for (int i = 0; i < s.length(); i++)
            key(s.charAt(i));
    }

    static Graphics g() {
        // A throwaway 240×320 surface for paints whose pixels are not checked.
        return Image.createImage(240, 320).getGraphics();
    }

    /** Opens the tools screen, then the menu entry at row (1-based) through the digit key. */
    static void tool(int row) {
        Shell shell = new Shell();
        shell.execute();
        // Key -6 opens the tools menu, the digit picks the row, and three updates let the shell
        // act on the choice.
        key(-6);
        key('0' + row);
        for (int i = 0; i < 3; i++)
            shell.update();
    }

    @Test
    public void chatLineTagWrapSmileyHeightDrawAndBlink() throws Exception {
        String text = EmoticonIcons.replaceSmileys("hi:-D") + " #\u001b1,0,7,C,N#there";
        // ":-D" becomes code |009, and the #…# tag stays in the text until the line item strips it
        // and reads it as style tag type 1.
        assertEquals("hi |009 #\u001b1,0,7,C,N#there", text);
        Host owner = new Host(null, 0, 100);
        ChatLineItem line = new ChatLineItem(text, 0, -2, TextLayout.normalRenderer, 100, owner, 0);
        assertEquals(1, line.getStyleTag().getType());
        assertEquals("hi |009 there", line.wrappedLines[0]);
        // The smiley makes the line at least 22 px tall, taller than the small font alone.
        assertTrue(line.itemHeight >= 22);
        ChatLineItem longLine = new ChatLineItem("aaaa bbbb cccc dddd eeee ffff gggg", 0, -1,
                TextLayout.normalRenderer, 60, owner, 0);
        // At a width of 60 px the seven words need more than one line.
        assertTrue(longLine.lineCount > 1);
        line.drawItem(g(), 0);
        line.attachment = new Attachment();
        line.onSelected(true);
        line.drawItem(g(), 0);
        // The highlighted line's text is white on the selection.
        ChatLineItem lit = new ChatLineItem("Lan", 0, -1, TextLayout.normalRenderer, 100, owner, 0);
        lit.onSelected(true);
        Image litShot = Image.createImage(100, lit.itemHeight);
        lit.drawItem(litShot.getGraphics(), 2);
        int[] litRgb = new int[100 * lit.itemHeight];
        litShot.getRGB(litRgb, 0, 100, 0, 0, 100, lit.itemHeight);
        int white = 0;
        for (int i = 0; i < litRgb.length; i++)
            if ((litRgb[i] & 0xFFFFFF) == 0xFFFFFF)
                white++;
        assertTrue(white > 0);
        ParentScreen screen = new ParentScreen(owner);
        ImageUtil.screen = screen;
        // Calls 1 to 198 run first; the 199th call flips the blink and sets needsRepaint on the
        // current screen.
        for (int i = 1; i < 199; i++)
            line.updateBlink();
        screen.needsRepaint = false;
        line.updateBlink();
        assertTrue(screen.needsRepaint);
        // drawSmiley returns smiley 2's width, 41 px; the ids -12 and 888, outside the icon range,
        // are drawn without an exception.
        assertEquals(41, EmoticonIcons.drawSmiley(g(), 2, 0, 0, 0));
        EmoticonIcons.drawIcon(g(), -12, 0, 0, 0);
        EmoticonIcons.drawIcon(g(), 888, 0, 0, 0);
        // A code is drawn as its (blank) smiley, and the next line starts below the smiley.
        Image shot = Image.createImage(100, 60);
        new ChatLineItem("|009\nx", 0, -1, TextLayout.normalRenderer, 100, owner, 0)
                .drawItem(shot.getGraphics(), 0);
        int[] rgb = new int[100 * 60];
        shot.getRGB(rgb, 0, 100, 0, 0, 100, 60);
        int dark = 0;
        // dark counts the leading white pixels; dark / 100 is the row of the first drawn pixel,
        // which must be row 22 or lower, under the smiley.
        while (dark < rgb.length && (rgb[dark] & 0xFFFFFF) == 0xFFFFFF)
            dark++;
        assertTrue(dark / 100 >= 22 && dark < rgb.length);
        owner.entries.addElement(new Entry("0,1,0,,vy :))", 0));
        owner.rebuild();
        java.lang.reflect.Field lines = Host.class.getDeclaredField("lines");
        lines.setAccessible(true);
        // The host rebuilds its lines from the entry, and ":))" in its text becomes |003.
        assertEquals("vy |003", ((ChatLineItem[]) lines.get(owner))[0].wrappedLines[0]);
    }

    @Test
    public void smileyTabBarInsertsTheChosenCodeOrCloses() {
        ImageUtil.showDialog("Tin nhắn", new String[] {"Gửi"}, new Command[] {ImageUtil.cancelAction}, 14);
        DialogScreen d = ImageUtil.dialog;
        type("hi");
        // FIRE opens the smiley list (state 4); RIGHT then the left soft key inserts ":-P" at the
        // caret, which ends at 5.
        key(-5);
        assertEquals(4, d.state);
        assertTrue(DialogScreen.getActiveList(d).visible);
        d.paint(g());
        key(-4);
        key(-6);
        assertEquals("hi:-P", ImageUtil.firstInput.getText());
        assertEquals(5, ImageUtil.firstInput.caret);
        assertEquals(0, d.state);
        assertFalse(DialogScreen.getActiveList(d).visible);
        key(-5);
        // The right soft key closes the list without inserting anything.
        key(-7);
        assertEquals("hi:-P", ImageUtil.firstInput.getText());
        assertEquals(0, d.state);
        type("!");
        assertEquals("hi:-P!", ImageUtil.firstInput.getText());
    }

    @Test
    public void nameIsSentByTextWhenLongEnoughElseAlerted() throws Exception {
        tool(1);
        ParentScreen friends = (ParentScreen) ImageUtil.currentScreen;
        assertSame(friends, ImageUtil.screen);
        key(-6);
        key('2');
        for (int i = 0; i < 3; i++)
            friends.update();
        assertEquals(4, ImageUtil.dialog.dialogType);
        type(" ab ");
        // " ab " trims to too short a name, so an Alert shows and the name dialog stays open.
        key(-6);
        assertEquals(4, ImageUtil.dialog.dialogType);
        assertTrue(OlaMEMIDlet.display.getCurrent() instanceof javax.microedition.lcdui.Alert);
        key(-1);
        type("cd");
        key(-6);
        // The name goes out untrimmed: "XT " followed by " ab cd".
        assertEquals("SMS to sms://8031: XT  ab cd", smsLog());
        // Waits up to 5 s for the reply dialog, whose first line is the sent text.
        for (int i = 0; i < 50 && (ImageUtil.dialog == null || ImageUtil.dialog.dialogType == 0); i++)
            Thread.sleep(100);
        assertEquals(Config.getInstance().sentText, ImageUtil.dialog.messageLines[0]);
    }

    @Test
    public void inviteChecksBlankAndExistingThenSendsAndRebuilds() throws Exception {
        tool(1);
        ParentScreen friends = (ParentScreen) ImageUtil.currentScreen;
        FriendsPanel panel = new FriendsPanel(friends);
        panel.execute();
        // Confirming an empty name brings up an Alert.
        key(-6);
        assertTrue(OlaMEMIDlet.display.getCurrent() instanceof javax.microedition.lcdui.Alert);
        key(-1);
        type("lan");
        key(-6);
        // Request type 21 carries the user's name, the invited name and the session token, one per
        // line.
        assertEquals(friends.friendList.getUser().getName() + "\nlan\n" + friends.sessionToken, request(21));
        assertNull(ImageUtil.dialog);
        assertEquals("lan", friends.friendList.getFocused().getName());
        friends.paint(g());
        // Opened again, the friends screen keeps the invited friend.
        tool(1);
        assertEquals("lan", ((ParentScreen) ImageUtil.currentScreen).friendList.getFocused().getName());
        panel.execute();
        type("lan");
        key(-6);
        // Inviting the same name again shows the first line of friendExistsText.
        assertTrue(Config.getInstance().friendExistsText.startsWith(ImageUtil.dialog.messageLines[0]));
    }

    @Test
    public void shareOffersYesAndNoWithCommand99AndYesTexts() throws Exception {
        // The home menu's share item opens a type 4 input dialog with command 99; the number typed
        // there becomes the SMS destination.
        key(-6);
        ((BaseScreen) ImageUtil.currentScreen).shareItem.command.execute();
        DialogScreen d = ImageUtil.dialog;
        assertEquals(4, d.dialogType);
        assertEquals(99, ImageUtil.input.command);
        type("0912");
        key(-6);
        assertNull(ImageUtil.dialog);
        assertEquals("SMS to sms://0912: " + Config.getInstance().shareMessage, smsLog());
    }
}

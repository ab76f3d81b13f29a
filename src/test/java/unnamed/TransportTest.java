package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import calrarel.CalraRel;

/*
 * The game's network requests, SMS top-up and avatars with small records, with the stand-in server
 * and the sms stand-in running in this VM; their logs are read.
 */
public class TransportTest {

    /**
     * Collects everything written to standard output, including the server thread's lines, as
     * UTF-8.
     */
    static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    static PrintStream console;
    static File smsLog;
    static TerrainMidlet midlet;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
        // A port the system reports as free is taken and closed again so the server can bind it.
        ServerSocket free = new ServerSocket(0);
        final String port = String.valueOf(free.getLocalPort());
        free.close();
        console = System.out;
        // Output is redirected before the server starts, so its listening line lands in the log;
        // autoflush makes each println visible at once.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        Thread listener = new Thread() {
            public void run() {
                try {
                    server.PacketServer.main(new String[] {port});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The server's main loops forever on accept, so it runs on a daemon thread that does not
        // keep the VM alive.
        listener.setDaemon(true);
        listener.start();
        // The midlet connects only after the server reports that it is listening.
        waitFor("listening");
        smsLog = File.createTempFile("sms", ".log");
        System.setProperty("sms.log", smsLog.getPath());
        Emulator.setAppProperty("Server-Address", "socket://127.0.0.1:" + port);
        Emulator.setAppProperty("Sms-Address", "8077");
        NetworkManager.staticSuperCleaningRoutine();
        midlet = new TerrainMidlet();
        midlet.startApp();
    }

    @AfterClass
    public static void stop() {
        // Stops the game loop, resets static state and restores the original console.
        midlet.screen.running = false;
        CalraRel.resetClasses();
        System.setOut(console);
    }

    static void waitFor(String text) throws Exception {
        // Polls every 10 ms for up to 500 tries, about 5 seconds; on failure the whole log becomes
        // the assertion message.
        for (int i = 0; i < 500 && log.toString("UTF-8").indexOf(text) < 0; ++i) {
            Thread.sleep(10);
        }
        assertTrue(log.toString("UTF-8"), log.toString("UTF-8").indexOf(text) >= 0);
    }

    static String dialogText() throws Exception {
        // GameDialog keeps its text in a private field, read reflectively from the current dialog
        // screen.
        Field text = GameDialog.class.getDeclaredField("text");
        text.setAccessible(true);
        return (String) text.get(GameScreen.dialogScreen);
    }

    static String smsSent(String expected) throws Exception {
        String sent = "";
        // Rereads the whole SMS log on each poll until it contains the expected text or about 5
        // seconds pass. The last contents are returned either way, so the caller's assertion
        // reports what was found.
        for (int i = 0; i < 500 && sent.indexOf(expected) < 0; ++i) {
            Thread.sleep(10);
            byte[] bytes = new byte[(int) smsLog.length()];
            InputStream in = new FileInputStream(smsLog);
            in.read(bytes);
            in.close();
            sent = new String(bytes, "UTF-8");
        }
        return sent;
    }

    @Test(timeout = 20000)
    public void roomRequestsReachTheServerAndItsAnswerFillsTheRoom() throws Exception {
        TaskList room = GameScreen.taskList;
        ((MenuOption) room.modeOptions.elementAt(1)).action.execute();
        // Choosing the second mode option sends packet 20 with the int 4. The server answers with
        // two members, ids 101 (ready) and 102 (not ready), and slot 2 is polled until its state
        // leaves 0.
        waitFor("packet type 20, 4 bytes: 00 00 00 04");
        for (int i = 0; i < 500 && ((PlayerSlot) room.slots.elementAt(2)).state == 0; ++i) {
            Thread.sleep(10);
        }
        PlayerSlot ready = (PlayerSlot) room.slots.elementAt(1);
        PlayerSlot other = (PlayerSlot) room.slots.elementAt(2);
        assertTrue(ready.ready && !other.ready);

        // The ready member cannot be kicked; the other one is, by its id.
        int readyId = ready.id, otherId = other.id;
        // Kicking the ready member only shows a message and keeps its id.
        new KickCommand(room, ready).execute();
        assertEquals("Không thể kick vì người này đã sẵn sàng", dialogText());
        assertEquals(readyId, ready.id);
        new KickCommand(room, other).execute();
        // Kicking the other member sends packet 22 with its id, so 102 gives "00 00 00 66"; the
        // expected text has two hex digits only for ids 16 to 255. The slot's id then becomes -1.
        waitFor("packet type 22, 4 bytes: 00 00 00 " + Integer.toHexString(otherId));
        assertEquals(-1, other.id);

        // Stopping the game closes the connection.
        NetworkManager network = NetworkManager.getInstance();
        // The server prints disconnected when the socket reaches end of stream, and getInstance
        // afterwards returns a new manager.
        midlet.screen.stopGame();
        waitFor("disconnected");
        assertNotSame(network, NetworkManager.getInstance());
    }

    @Test(timeout = 20000)
    public void smsIsSentWithHyphensAndItsOutcomeShown() throws Exception {
        new SmsMenu().execute();
        ((MenuOption) GameScreen.menuScreen.items.elementAt(1)).action.execute();
        assertTrue(smsSent("TR-HT").indexOf("SMS to sms://8077: TR-HT") >= 0);
        for (int i = 0; i < 500 && !"Đã gửi thành công".equals(dialogText()); ++i) {
            Thread.sleep(10);
        }
        assertEquals("Đã gửi thành công", dialogText());

        // A send that the phone fails (its log cannot be written) shows the failure message.
        System.setProperty("sms.log", smsLog.getParent());
        new SendSmsCommand(null, "TR_HT", "8077").execute();
        for (int i = 0; i < 500 && !"Kết nối thất bại".equals(dialogText()); ++i) {
            Thread.sleep(10);
        }
        System.setProperty("sms.log", smsLog.getPath());
        assertEquals("Kết nối thất bại", dialogText());
    }

    @Test(timeout = 20000)
    public void avatarsComeFromBundleRecordOrServerAndRecordsRoundTrip() throws Exception {
        // Bundled /av/1.png: no request.
        assertEquals(1, AvatarCache.getAvatar((short) 1).id);

        // Unknown id 7: packet 38 is sent once and the id-only entry is cached; the server's
        // answer is saved as record "avi7".
        AvatarData unknown = AvatarCache.getAvatar((short) 7);
        // A second lookup of id 7 returns the same cached object.
        assertSame(unknown, AvatarCache.getAvatar((short) 7));
        waitFor("packet type 38, 2 bytes: 00 07");
        // The server's answer is saved as record avi7, and polling waits until that record is
        // non-empty.
        for (int i = 0; i < 500 && AvatarCache.readString("avi7").length() == 0; ++i) {
            Thread.sleep(10);
        }
        // With a fresh cache, as after a restart, the saved record is found without a request.
        AvatarCache.staticClinitSuperClone();
        // A new object comes back after the cache reset, yet the check below finds only one packet
        // 38 for id 7, so this one came from the record.
        assertNotSame(unknown, AvatarCache.getAvatar((short) 7));
        // The pause lets any extra request reach the server log before it is checked.
        Thread.sleep(100);
        String sent = log.toString("UTF-8");
        String request = "packet type 38, 2 bytes: 00 07";
        // Equal first and last positions mean the request was sent once; no line ending in 00 01
        // means id 1 never caused a request.
        assertEquals(sent.indexOf(request), sent.lastIndexOf(request));
        assertTrue(sent, sent.indexOf("00 01\n") < 0);

        AvatarCache.saveString("name", "Lan");
        assertEquals("Lan", AvatarCache.readString("name"));
        assertEquals("", AvatarCache.readString("none"));
        // 200 is stored as a signed byte and reads back as 200 - 256 = -56; missing keys read as
        // "" and 0.
        AvatarCache.saveByte("level", 200);
        assertEquals(-56, AvatarCache.readByte("level"));
        assertEquals(0, AvatarCache.readByte("none"));
    }
}

/*
 * Exercises the portal's persistent storage in the emulator's record stores: settings saved and
 * reloaded, credentials kept in a separate store tied to the account name, recent items, the saved
 * track list, the expiry dialog at start, the VIP icon store and media entry parsing. Each test
 * starts with every record store deleted and static state reset. restart simulates a new launch by
 * resetting classes and calling SettingsStore.getInstance again, so anything read afterwards can
 * only come from the record stores. Record ids start at 1, so record n corresponds to settings[n -
 * 1].
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/* The portal's SettingsStore and its helpers, across restarts of the MIDlet's static state. */
public class PortalStorageTest {

    /**
     * Record store names that the assertions open directly to check what SettingsStore and
     * VipIconStore wrote.
     */
    private static final String SETTINGS = "ola3_setting_record_name_38";
    private static final String CREDENTIALS = "ola3_music_record_name_38";
    private static final String VIP = "ola3_vip_icon_38";

    @BeforeClass
    public static void device() throws Exception {
        // The emulator is started once for the whole class, before any RecordStore call.
        Emulator.start();
    }

    @Before
    public void emptyStores() throws Exception {
        // Deleting every store and then restarting with no account gives each test empty storage
        // and fresh statics; the null check covers listRecordStores returning null when no store
        // exists.
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; i++) {
            RecordStore.deleteRecordStore(names[i]);
        }
        restart(null);
    }

    /* What the portal does when it is destroyed and started again in the same VM. */
    private static SettingsStore restart(String account) {
        // resetClasses comes first so the following getInstance builds a new store from the record
        // stores; the account name is set before it because the credentials test expects loading
        // to compare it with the saved account.
        CalraRel.resetClasses();
        OlaMEMIDlet.accountName = account;
        return SettingsStore.getInstance();
    }

    private static byte[] bytes(String store, int id) throws Exception {
        // Opening without create makes a missing store throw instead of yielding an empty one, and
        // finally closes it even when getRecord fails.
        RecordStore rs = RecordStore.openRecordStore(store, false);
        try {
            return rs.getRecord(id);
        } finally {
            rs.closeRecordStore();
        }
    }

    private static String record(String store, int id) throws Exception {
        return new String(bytes(store, id), "UTF-8");
    }

    @Test
    public void settingsSurviveRestart() throws Exception {
        SettingsStore store = SettingsStore.getInstance();
        // Before anything is saved, the device id reads as the string "null", not a null
        // reference.
        assertEquals("null", SettingsStore.getDeviceId());
        store.setDeviceId("dev-1");
        store.setRegistrationCode("R1");
        store.setAccountId("42");
        // The assertions expect settings[46] to combine this value with the auto-login flag: "7"
        // with auto-login on reads back as "17", and turning auto-login off makes it "0".
        SettingsStore.settings[16] = "7";
        store.setAutoLogin(true);
        SettingsStore.settings[37] = "3";
        SettingsStore.settings[42] = "1";
        store.saveSettings();

        // Only what saveSettings wrote survives, because resetClasses discards the in-memory
        // arrays.
        restart(null);
        assertEquals("dev-1", SettingsStore.getDeviceId());
        assertEquals("R1", SettingsStore.getRegistrationCode());
        assertEquals("42", SettingsStore.getAccountId());
        assertEquals("17", SettingsStore.settings[46]);
        assertEquals(3, SettingsStore.getQualityMode());
        assertEquals(1, SettingsStore.getFlagState());
        // With another platform name, the stored registration code is expected to read as null.
        ImageUtil.platformName = "OtherPhone";
        assertNull(SettingsStore.getRegistrationCode());
        SettingsStore.getInstance().setAutoLogin(false);
        // Index 37 set to 4 is expected to read back as quality mode 0, whereas 3 came back
        // unchanged.
        SettingsStore.settings[37] = "4";
        assertEquals("0", SettingsStore.settings[46]);
        assertEquals(0, SettingsStore.getQualityMode());

        // A store of 40 records is padded to 47 on the next start.
        RecordStore.deleteRecordStore(SETTINGS);
        // Recreates the settings store with 40 one-byte records, fewer than the 47 that loading
        // expects.
        RecordStore rs = RecordStore.openRecordStore(SETTINGS, true);
        for (int i = 0; i < 40; i++) {
            rs.addRecord("x".getBytes(), 0, 1);
        }
        rs.closeRecordStore();
        restart(null);
        rs = RecordStore.openRecordStore(SETTINGS, false);
        // Loading appends empty records up to 47 and keeps the existing ones: index 39 (record 40)
        // keeps "x", and index 40 (new record 41) is empty.
        assertEquals(47, rs.getNumRecords());
        rs.closeRecordStore();
        assertEquals("x", SettingsStore.settings[39]);
        assertEquals("", SettingsStore.settings[40]);
    }

    @Test
    public void credentialsEncryptedAndTiedToAccount() throws Exception {
        // The settings records for the name and password (records 3 and 6) are expected to hold a
        // fixed placeholder. The real values go to the credentials store, whose record 2 must not
        // contain the name in plain text.
        SettingsStore store = restart("alice");
        SettingsStore.settings[2] = "alice";
        SettingsStore.settings[5] = "p";
        store.saveSettings();
        assertEquals("ilovenina", record(SETTINGS, 3));
        assertEquals("ilovenina", record(SETTINGS, 6));
        // Record 1 of the credentials store is kept to show that a second save rewrites it with
        // different bytes.
        byte[] key = bytes(CREDENTIALS, 1);
        assertFalse(record(CREDENTIALS, 2).indexOf("alice") >= 0);
        store.saveSettings();
        assertFalse(java.util.Arrays.equals(key, bytes(CREDENTIALS, 1)));

        // Restarting under the same account restores the name and password from the credentials
        // store.
        restart("alice");
        assertEquals("alice", SettingsStore.settings[2]);
        assertEquals("p", SettingsStore.settings[5]);

        // A different account gets empty credentials and its name in settings[30], and the
        // credentials store no longer exists.
        restart("bob");
        assertEquals("", SettingsStore.settings[2]);
        assertEquals("", SettingsStore.settings[5]);
        assertEquals("bob", SettingsStore.settings[30]);
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; i < names.length; i++) {
            assertFalse(CREDENTIALS.equals(names[i]));
        }
    }

    /* Logs in through the login dialog, then starts the portal again and opens the dialog. */
    private static void login(String name, String password, boolean remember) throws Exception {
        // Each login runs in a freshly started portal, and soft command 0 submits the dialog. The
        // portal is then started again, so the reopened dialog shows only what was stored.
        startPortal();
        new DialogHandler().open(0);
        ImageUtil.firstInput.insert(name);
        ImageUtil.secondInput.insert(password);
        ImageUtil.checkOption.checked = remember;
        ImageUtil.dialog.softCommands[0].execute();
        startPortal();
        new DialogHandler().open(0);
    }

    @Test
    public void loginKeepsNameAndRememberedPassword() throws Exception {
        login("an", "pw", true);
        assertEquals("an", ImageUtil.firstInput.getText());
        assertEquals("pw", ImageUtil.secondInput.getText());
        assertTrue(ImageUtil.checkOption.checked);
        assertEquals("ilovenina", record(SETTINGS, 6));
        // An empty login with remember off keeps the previously stored name but clears the
        // password and the check box.
        login("", "", false);
        assertEquals("an", ImageUtil.firstInput.getText());
        assertEquals("", ImageUtil.secondInput.getText());
        assertFalse(ImageUtil.checkOption.checked);
        // Another account chosen after a remembered login: the next start fills in neither.
        login("", "pw", true);
        Session.accounts = new ActionItem[] {new ActionItem("lan")};
        new OpenAccountCommand((BaseScreen) ImageUtil.currentScreen).execute();
        startPortal();
        new DialogHandler().open(0);
        assertEquals("", ImageUtil.firstInput.getText() + ImageUtil.secondInput.getText());
    }

    @Test
    public void recentItems() {
        SettingsStore store = SettingsStore.getInstance();
        assertFalse(SettingsStore.hasRecentItems());
        // Adding a URL already in the list drops its older entry and appends the new name at the
        // end, so settings[45] holds name|url pairs oldest first.
        store.addRecentItem("A", "u1");
        store.addRecentItem("B", "u2");
        store.addRecentItem("A2", "u1");
        assertEquals("B|u2|A2|u1", SettingsStore.settings[45]);
        // u3 to u33 make 33 distinct URLs in all; only the newest 30 (u4 to u33) remain, and
        // getUrls lists them newest first.
        for (int i = 3; i <= 33; i++) {
            store.addRecentItem("N" + i, "u" + i);
        }
        assertEquals(30, store.getRecentItems().getUrls().length);
        assertEquals("u33", store.getRecentItems().getUrls()[0]);

        // After restart the list is read back from settings[45] in the same order.
        store = restart(null);
        assertTrue(SettingsStore.hasRecentItems());
        RecentList list = store.getRecentItems();
        assertEquals(30, list.getNames().length);
        assertEquals("N33", list.getNames()[0]);
        assertEquals("u4", list.getUrls()[29]);
        // Removing the newest (u33), the oldest (u4) and one in the middle (u20) leaves 27,
        // running from u32 down to u5.
        store.removeRecentItem("u33");
        store.removeRecentItem("u4");
        store.removeRecentItem("u20");
        String[] urls = store.getRecentItems().getUrls();
        assertEquals(27, urls.length);
        assertEquals("u32", urls[0]);
        assertEquals("u5", urls[26]);
        for (int i = 0; i < urls.length; i++) {
            assertFalse("u20".equals(urls[i]));
        }
        // Once cleared, getRecentItems returns null rather than an empty list; removing the only
        // entry also leaves none.
        store.clearRecentItems();
        assertFalse(SettingsStore.hasRecentItems());
        assertNull(store.getRecentItems());
        store.addRecentItem("only", "u");
        store.removeRecentItem("u");
        assertFalse(SettingsStore.hasRecentItems());
    }

    @Test
    public void trackList() {
        // saveTrackList stores the play mode lowercased in settings[27] and a positive number in
        // settings[25].
        ImageUtil.playMode = "Shuffle";
        // Only b.mp3 is kept: a title that differs from the file name only in case is dropped, and
        // so is an empty title. settings[26] holds a first line "3" followed by name:title lines.
        SettingsStore.getInstance().saveTrackList(new Track[]{
            new Track("a.mp3", "A.MP3"), new Track("b.mp3", "Bài: hát"), new Track("c.mp3", "")});
        assertEquals("3\nb.mp3:Bài: hát", SettingsStore.settings[26]);
        assertEquals("shuffle", SettingsStore.settings[27]);
        assertTrue(Long.parseLong(SettingsStore.settings[25]) > 0);

        // The title's own colon must come back intact after reload.
        restart(null);
        Track[] tracks = SettingsStore.loadTrackList();
        assertEquals(1, tracks.length);
        assertEquals("b.mp3", tracks[0].getName());
        assertEquals("Bài: hát", tracks[0].getTitle());
    }

    /* Starts the portal MIDlet again, as the phone does after it was ended. */
    private static void startPortal() throws Exception {
        // startApp is protected in MIDlet, so it is called through reflection on a new instance.
        CalraRel.resetClasses();
        java.lang.reflect.Method start = OlaMEMIDlet.class.getDeclaredMethod("startApp", new Class[0]);
        start.setAccessible(true);
        start.invoke(new OlaMEMIDlet(), new Object[0]);
        ImageUtil.canvas = null;
    }

    @Test
    public void expiryDialogOnlyBeforeExpiry() throws Exception {
        // Expiry is set one day (86 400 000 ms) ahead of a time taken before startup.
        long now = System.currentTimeMillis();
        startPortal();
        // With no expiry saved, starting shows no dialog.
        assertNull(ImageUtil.dialog);
        long expiry = now + 86400000L;
        SettingsStore.settings[32] = String.valueOf(expiry);
        SettingsStore.getInstance().saveSettings();
        startPortal();
        assertTrue(text(ImageUtil.dialog).startsWith("Tài khoản"));
        // With a package name in settings[31], the message begins with that name, contains the
        // formatted expiry date and ends with the renewal question.
        SettingsStore.settings[31] = "Gói VIP";
        SettingsStore.getInstance().saveSettings();
        startPortal();
        String text = text(ImageUtil.dialog);
        assertTrue(text.startsWith("Gói VIP"));
        assertTrue(text.indexOf(StringUtil.formatDate(expiry)) > 0);
        assertTrue(text.endsWith("gia hạn không?"));
        assertTrue(ImageUtil.dialog.softCommands[0] instanceof ExpiryConfirmListener);
        assertTrue(ImageUtil.dialog.softCommands[1] instanceof ExpiryCancelListener);
        // Confirming closes the dialog and leaves the stored expiry unchanged; asking again for
        // the same expiry then returns false and opens nothing.
        ImageUtil.dialog.softCommands[0].execute();
        assertNull(ImageUtil.dialog);
        assertEquals(String.valueOf(expiry), SettingsStore.settings[32]);

        assertFalse(SettingsStore.getInstance().showExpiryDialog(expiry));
        assertNull(ImageUtil.dialog);
    }

    /**
     * Joins the dialog's wrapped lines, each trimmed, with single spaces, so the message can be
     * matched wherever it was broken.
     */
    private static String text(DialogScreen dialog) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < dialog.messageLines.length; i++) {
            text.append(i > 0 ? " " : "").append(dialog.messageLines[i].trim());
        }
        return text.toString();
    }

    @Test
    public void vipIcon() throws Exception {
        // The bundled placeholder image serves as icon data for every save.
        byte[] png = readResource("/av/1.png");
        // Loading with no VIP store leaves the id at 0.
        VipIconStore.load();
        assertEquals(0, Session.vipIconId);
        VipIconStore.save(0, png);
        VipIconStore.save(7, png);
        assertEquals(7, Session.vipIconId);
        // After saves with ids 0, 7 and 8, the store holds two records and the id is the last one
        // saved.
        VipIconStore.save(8, png);
        RecordStore rs = RecordStore.openRecordStore(VIP, false);
        assertEquals(2, rs.getNumRecords());
        rs.closeRecordStore();

        restart(null);
        // After a restart, load reads 8 back. A load with the store deleted keeps the id already
        // in memory, and only a restart resets it to 0.
        VipIconStore.load();
        assertEquals(8, Session.vipIconId);
        RecordStore.deleteRecordStore(VIP);
        VipIconStore.load();
        assertEquals(8, Session.vipIconId);
        restart(null);
        VipIconStore.load();
        assertEquals(0, Session.vipIconId);
    }

    private static byte[] readResource(String name) throws Exception {
        java.io.InputStream in = PortalStorageTest.class.getResourceAsStream(name);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Copies the resource one byte at a time until read returns -1.
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        return out.toByteArray();
    }

    @Test
    public void mediaEntries() {
        // The type comes from the extension in any case: .MP3 gives 3, .jpeg 1 and .3gp 2, and
        // fileName is the last path segment. A local .png with the flag set gives 0.
        assertEquals(3, new MediaEntry("http://h/m/Song.MP3", null, false).type);
        assertEquals(1, new MediaEntry("http://h/p.jpeg", null, false).type);
        MediaEntry video = new MediaEntry("http://h/v/clip.3gp", null, false);
        assertEquals(2, video.type);
        assertEquals("clip.3gp", video.fileName);
        assertEquals(0, new MediaEntry("file:///c/a.png", null, true).type);
        // For the configured primary root URL, the flag chooses between the primary name and the
        // drive part of the URL.
        AppSettings.getInstance().primaryUrl = "file:///E:/";
        AppSettings.getInstance().primaryName = "Thẻ nhớ";
        assertEquals("Thẻ nhớ", new MediaEntry("file:///E:/", null, true).fileName);
        assertEquals("E:", new MediaEntry("file:///E:/", null, false).fileName);
        // isFileRoot matches the scheme case-insensitively and is false for a null URL.
        assertTrue(new MediaEntry("FILE:///", null, true).isFileRoot());
        assertFalse(new MediaEntry(null, "x", true).isFileRoot());
    }
}

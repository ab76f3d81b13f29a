/*
 * Keeps the program's settings in a static array of 47 strings, and mirrors slot i onto record i+1
 * of a settings record store opened through CalraRel. The first getInstance call builds the
 * singleton, and its constructor loads the whole array once. Setters change one or more slots and
 * then call saveSettings, which rewrites every record. Slots 2 and 5 (user name and password)
 * never reach the settings store; they go, encrypted with a new DataCipher key, into a separate
 * three-record store. The recent-items list lives in memory and is serialized into slot 45. The
 * static storeOpen and storeExists flags are shared by every helper, so openSettingStore must run
 * before any add, read or write call.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public class SettingsStore {

    /**
     * Reset to false at the start of loadSettings and set to true once the load has finished.
     */
    private boolean loaded = false;

    /**
     * Shared handle used by the add, read and write helpers; it is only usable while storeOpen is
     * true, and it stays assigned after closing.
     */
    private static RecordStore recordStore;

    /**
     * Lưu trữ các giá trị settings.
     * Lưu ý: Đừng thay đổi thứ tự các phần tử.
     */
    public static String[] settings;

    /**
     * Singleton
     */
    private static SettingsStore instance;

    /**
     * Record store đã mở hay chưa
     */
    private static boolean storeOpen;

    /**
     * Record store đã tồn tại hay chưa
     */
    private static boolean storeExists;

    /**
     * In-memory recent list, built lazily either by getRecentItems from slot 45 or by
     * addRecentItem; null means it has not been built yet or was cleared.
     */
    private RecentList recentItems;

    static {
        // Registers the class with CalraRel and resets the shared store state;
        // staticClinitSuperClone repeats these same steps.
        CalraRel.classLoaded("ov");
        recordStore = null;
        instance = null;
        storeOpen = false;
        storeExists = false;
    }

    /**
     * Lấy đối tượng SettingsStore duy nhất.
     * @return đối tượng SettingsStore duy nhất.
     */
    public static SettingsStore getInstance() {
        // Created on the first call; creation runs loadSettings, so the first call opens and reads
        // record stores.
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    /**
     * Constructor.
     */
    protected SettingsStore() {
        loadSettings();
    }

    /**
     * Đọc ra các setting, nếu chưa tồn tại thì tạo mới.
     */
    private void loadSettings() {
        // Each load replaces the static array, so an array obtained earlier no longer sees
        // updates; starting with empty strings means a newly created store leaves all 47 slots
        // empty.
        settings = new String[47];
        loaded = false;
        for (int i = 0; i < settings.length; i++) {
            settings[i] = "";
        }
        if (!loaded) {
            // Searches the store names listed by CalraRel for the settings store, so that
            // openSettingStore knows whether to open the store or create it.
            String[] availableRecords = CalraRel.listRecordStores("ov");
            storeExists = false;
            if (availableRecords != null && availableRecords.length > 0) {
                for (int i = 0; i < availableRecords.length; i++) {
                    if (availableRecords[i].equals("ola3_setting_record_name_38")) {
                        storeExists = true;
                        break;
                    }
                }
            }
            // Must run after storeExists has been decided, because openSettingStore uses that flag
            // to choose between opening and creating.
            openSettingStore();
            if (!storeExists) {
                // Chưa có setting, tạo mới
                for (int i = 0; i < 47; i++) {
                    // On a new store, 47 empty records are added in order, so record id i+1 pairs
                    // with slot i; the array keeps its empty strings.
                    addSettingRecord("");
                }
            } else {
                try {
                    // Số record có thể ít hơn số lượng setting
                    if (recordStore.getNumRecords() < 47) {
                        // Pads a store that holds fewer records than slots; for example, with 40
                        // records, ids 41 to 47 are added empty so the reads below find every id.
                        for (int i = recordStore.getNumRecords() + 1; i <= 47; i++) {
                            addSettingRecord("");
                        }
                    }
                }
                catch (Throwable t) {
                }

                for (int i = 0; i < 47; i++) {
                    // readSettingRecord returns null when the store failed to open, so slots can
                    // be null after this loop.
                    settings[i] = readSettingRecord(i + 1);
                }
            }
            closeSettingStore();

            // Slot 30 holds the account name that the saved credentials belong to; the credentials
            // are only reused when it matches the current account, or when both are empty.
            String user = settings[30];

            // đọc tên user và mật khẩu
            if ((OlaMEMIDlet.accountName == null && user.length() == 0) ||
                user.equals(OlaMEMIDlet.accountName)) {
                // không có sự thay đổi tài khoản, dùng tên và mật khẩu cũ
                try {
                    // The credential store holds the key, the user name and the password as
                    // records 1, 2 and 3; any other record count leaves both values empty.
                    RecordStore tempRecordStore = CalraRel.openRecordStore("ola3_music_record_name_38", true, "ov");

                    String tempUsername = "";
                    String tempPassword = "";
                    if (tempRecordStore.getNumRecords() == 3) {
                        byte[] tempKey = tempRecordStore.getRecord(1);
                        byte[] tempUsernameData = tempRecordStore.getRecord(2);
                        byte[] tempPasswordData = tempRecordStore.getRecord(3);
                        // A record of one byte or less is read as empty, which matches
                        // saveSettings writing a one-byte array when encryption returns null.
                        tempUsername = (tempUsernameData.length <= 1) ? "" : DataCipher.decrypt(tempKey, tempUsernameData);
                        tempPassword = (tempPasswordData.length <= 1) ? "" : DataCipher.decrypt(tempKey, tempPasswordData);
                    }
                    // The loaded credentials overwrite slots 2 and 5, which the settings store
                    // only holds as a fixed literal.
                    settings[2] = tempUsername;
                    settings[5] = tempPassword;
                    tempRecordStore.closeRecordStore();
                }
                catch (Exception e) {
                }

            }
            else {
                // có sự thay đổi tài khoản
                // xóa record chứa tên user và mật khẩu
                try {
                    try {
                        // The account has changed, so the stored credentials are dropped, and slot
                        // 30 takes the new name (empty when there is none) so that the next load
                        // matches; nothing is saved here, so the change only persists at the next
                        // saveSettings.
                        CalraRel.deleteRecordStore("ola3_music_record_name_38", "ov");
                    } catch (Exception e) {}

                    settings[2] = ""; // user
                    settings[5] = ""; // mật khẩu
                    if (OlaMEMIDlet.accountName == null) {
                        settings[30] = "";
                    }
                    else {
                        settings[30] = OlaMEMIDlet.accountName; // tên user
                    }
                }
                catch (Exception e) {
                }

            }

            // đã đọc ra
            loaded = true;
            DebugLog.log(SettingsStore.class, "Load all setting end");
        }
    }

    /**
     * Ghi ra tất cả các giá trị setting.
     * Lưu ý: Thứ tự record là 1, 2, 3, ..., các mảng set là 0, 1, 2, ...
     */
    public synchronized final void saveSettings() {
        // Synchronized on the instance; every call rewrites all 47 records and then the credential
        // store, so each setter that saves costs two full store writes.
        try {
            openSettingStore();
            // Pads the store with empty records first, so that setRecord on ids up to 47 finds
            // every record.
            if (recordStore.getNumRecords() < 47) {
                for (int i = recordStore.getNumRecords() + 1; i <= 47; i++) {
                    addSettingRecord("");
                }
            }
            for (int i = 1; i <= 47; i++) {
                // Record i holds slot i-1; slots 2 and 5 (records 3 and 6) receive a fixed literal
                // instead of the real user name and password.
                if ((i - 1) != 2 && (i - 1) != 5) {
                    writeSettingRecord(i, settings[i - 1]);
                }
                else {
                    writeSettingRecord(i, "ilovenina"); // không ghi tên user và mật khẩu
                }
            }

        }
        catch (Throwable t) {
        }
        finally {
            // Closing in finally means an exception during padding or writing still clears
            // storeOpen, so the next openSettingStore call really opens the store.
            closeSettingStore();
        }

        // ghi user và password
        try {
            // Each save creates a new key, so the key and both encrypted values are always
            // replaced together.
            RecordStore tmpRecordStore = CalraRel.openRecordStore("ola3_music_record_name_38", true, "ov");
            byte[] key = DataCipher.newKey();
            byte[] tmpUserName = DataCipher.encrypt(key, settings[2]);
            byte[] tmpPassword = DataCipher.encrypt(key, settings[5]);
            // A null cipher result is stored as one zero byte, which loadSettings reads back as an
            // empty string.
            if (tmpUserName == null) {
                tmpUserName = new byte[1];
            }
            if (tmpPassword == null) {
                tmpPassword = new byte[1];
            }

            // With exactly three records, all three are overwritten in place; with any other
            // count, records are deleted from the highest id down and the three are added again in
            // key, user, password order.
            if (tmpRecordStore.getNumRecords() != 3) {
                if (tmpRecordStore.getNumRecords() > 0) {
                    // xóa hết các record thừa ra
                    for (int i = tmpRecordStore.getNumRecords(); i > 0; i--) {
                        tmpRecordStore.deleteRecord(i);
                    }
                }
                tmpRecordStore.addRecord(key, 0, key.length);
                tmpRecordStore.addRecord(tmpUserName, 0, tmpUserName.length);
                tmpRecordStore.addRecord(tmpPassword, 0, tmpPassword.length);
            } else {
                tmpRecordStore.setRecord(1, key, 0, key.length);
                tmpRecordStore.setRecord(2, tmpUserName, 0, tmpUserName.length);
                tmpRecordStore.setRecord(3, tmpPassword, 0, tmpPassword.length);
            }
            tmpRecordStore.closeRecordStore();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mở record store lưu trữ các giá trị setting.
     */
    private static void openSettingStore() {
        // Returns at once when the store is already open, so callers may call it without checking
        // first.
        if (storeOpen) {
            // đã mở
            return;
        }

        try {
            // Opens without the create flag when the store was found and with it otherwise; if
            // this fails, storeOpen stays false and the helpers below print a message and return.
            if (storeExists) {
                recordStore = CalraRel.openRecordStore("ola3_setting_record_name_38", false, "ov");
                storeOpen = true;
            }
            else {
                recordStore = CalraRel.openRecordStore("ola3_setting_record_name_38", true, "ov");
                storeOpen = true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Thêm record mới vào trong record store đang mở.
     * @param data dữ liệu cần ghi.
     */
    private static void addSettingRecord(String data) {
        // Requires an open store; each new record takes the next id, so the order of calls decides
        // which slot a record pairs with.
        if (!storeOpen) {
            CalraRel.out.println("addRecord error: Record store is not opened");
            return;
        }

        try {
            try {
                // Encodes as UTF-8 and falls back to the default encoding on an empty result or an
                // exception; an empty string still produces a zero-length record, and other
                // failures are swallowed.
                byte[] array = data.getBytes("UTF-8");
                if(array == null || array.length == 0) array = data.getBytes();
                recordStore.addRecord(array, 0, array.length);
            } catch (Exception e) {
                // ghi lại với bảng mã mặc định
                byte[] array = data.getBytes();
                recordStore.addRecord(array, 0, array.length);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Đóng record store đang mở.
     */
    private static void closeSettingStore() {

        // storeOpen is cleared only if the close succeeds; recordStore is not set to null.
        if (recordStore != null) {
            if (storeOpen) {
                try {
                    recordStore.closeRecordStore();
                    storeOpen = false;
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    /**
     * Đọc dữ liệu trong một record ra và trả về giá trị.
     * @param recordId ID của record.
     * @return nội dung của record.
     */
    private static String readSettingRecord(int recordId) {
        // Returns null when the store is not open or the handle is null, but returns an empty
        // string when the record is empty or the read fails.
        if (!storeOpen) {
            CalraRel.out.println("addRecord error: Record store is not opened");
            return null;
        }

        try {
            if (recordStore == null) {
                CalraRel.out.println("NULLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLL");
                return null;
            }

            // RecordStore.getRecord returns null for a zero-length record, which is read here as
            // an empty slot.
            byte[] data = recordStore.getRecord(recordId);
            if (data == null) {
                return "";
            }
            try {
				// Decodes as UTF-8 and, if that encoding is unavailable, uses the platform
				// default.
				return new String(data, 0, data.length, "UTF-8");
			} catch (Exception e) {
				return new String(data, 0, data.length);
			}
		}
		catch (Throwable t) {
            t.printStackTrace();
            return "";
        }
    }

    /**
     * Ghi nội dung vào một record, nếu đã tồn tại ID thì ghi đè.
     * @param recordId ID của record.
     * @param data dữ liệu cần ghi.
     */
    private static void writeSettingRecord(int recordId, String data) {
        // Overwrites an existing record id; an id that is missing throws inside, the error is
        // printed, and that slot stays unsaved.
        if (!storeOpen) {
            CalraRel.out.println("setRecord error: Record store is not opened");
            return;
        }
        try {
            try {
                byte[] array = data.getBytes("UTF-8");
                if(array == null || array.length == 0) array = data.getBytes();
                recordStore.setRecord(recordId, array, 0, array.length);
            } catch (Exception e) {
                // ghi lại với bảng mã mặc định
                byte[] array = data.getBytes();
                recordStore.setRecord(recordId, array, 0, array.length);
            }
		} catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Trả về các giá trị login cho user.
     * @param username Tên user.
     * @return các giá trị đã lưu nếu trùng user, nếu không thì { "", "", "0" }
     */
    public static String[] getLoginInfo(String username) {
        // Compares the name against slot 7 and returns slots 4, 5 and 6 on a match; otherwise it
        // returns two empty strings and "0". A null username throws.
        if (username.equals(settings[7])) {
            return new String[]{settings[4], settings[5], settings[6]};
        }
        else {
            return new String[]{"", "", "0"};
        }
    }

    /**
     * Lưu tracklist hiện tại
     * @param trackList danh sách bài hát
     */
    public final void saveTrackList(Track[] trackList) {
        // The stored format is the track count, followed by one newline-prefixed name:title entry
        // for each track whose title is non-empty and differs from its name ignoring case; for
        // example, two tracks where only the second has such a title give "2\nname2:title2". A
        // null or empty list stores null.
        String trackString = null;
        if (trackList != null && trackList.length != 0) {
            // The buffer capacity is an estimate of 30 characters per track; it grows if more is
            // needed.
            StringBuffer trackBuffer =  new StringBuffer(trackList.length * 30);

            // tổng số bài hát
            trackBuffer.append(String.valueOf(trackList.length));

            // lưu thông tin bài hát
            for (int i = 0; i < trackList.length; i++) {
                Track track = trackList[i];
                if (track.getTitle() != null && track.getTitle().length() > 0 &&
                    !track.getTitle().toLowerCase().equals(track.getName().toLowerCase())) {
                    trackBuffer.append("\n").append(track.getName()).append(":")
                               .append(track.getTitle());
                }

            }
            trackString = trackBuffer.toString();
        }

        // Slot 27 gets the current play mode in lower case, slot 26 the track string, and slot 25
        // the save time in milliseconds, followed by one full save.
        settings[27] = ImageUtil.playMode.toLowerCase(); // kiểu chơi
        settings[26] = trackString;

        // lưu thời gian lưu trữ
        settings[25] = String.valueOf(System.currentTimeMillis());
        saveSettings();
    }

    /**
     * load tracklist hiện tại
     * @return mảng danh sách bài hát lưu đã lưu, nếu không có thì return null
     */
    public static Track[] loadTrackList() {
        Track[] tracks = null;
        // Parsing is left to StringUtil.parseTrackList; any error returns null, the same as an
        // empty slot.
        if (settings[26] != null && settings[26].length() > 0) {
            try {
                tracks = StringUtil.parseTrackList(settings[26]);
            }
            catch (Throwable t) {
                return null;
            }
        }
        return tracks;
    }

    /**
     * Hiện dialog thông báo hạn sử dụng
     * @param currentTime thời gian hiện tại
     * @return có hiện hay không
     */
    public final boolean showExpiryDialog(long currentTime) {
        try {
            // Slot 32 holds an expiry time that is compared with currentTime; a missing or
            // non-numeric value throws and returns false, and an expiry that is equal to or before
            // currentTime returns false without showing a dialog.
            long expiryTime = Long.parseLong(settings[32]);
            if (expiryTime <= currentTime) {
                return false;
            }
            else {
                String expiryMsg = null;
                // A non-empty slot 31 is used as a custom message prefix; otherwise the default
                // prefix from Config is used, followed by a space.
                if (settings[31] != null && settings[31].length() > 0) {
                    expiryMsg = settings[31] + Config.getInstance().expiryPrefix +
                            StringUtil.formatDate(Long.parseLong(settings[32]));
                }
                else {
                    expiryMsg = Config.getInstance().expiryDefaultPrefix + " " +
                                StringUtil.formatDate(Long.parseLong(settings[32]));
                }

                expiryMsg += Config.getInstance().expirySuffix;
                // Both listeners receive this instance, and the dialog's OK and cancel buttons are
                // paired with them in that order.
                ExpiryConfirmListener renewCommand = new ExpiryConfirmListener(this);
                ExpiryCancelListener exitCommand = new ExpiryCancelListener(this);

                ImageUtil.showDialog(expiryMsg, new String[]{Config.getInstance().okLabel, Config.getInstance().cancelLabel},
                               new Command[]{renewCommand, exitCommand}, 1);
                return true;
            }
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Ghi id của account
     * @param playerId id
     */
    public final void setAccountId(String playerId) {
        // A null id is ignored and nothing is saved; otherwise slot 33 is set and all settings are
        // saved.
        if (playerId == null) {
            return;
        }
        settings[33] = playerId;
        saveSettings();
    }

    /**
     * Lấy về id của account
     * @return ID
     */
    public static String getAccountId() {
        return settings[33];
    }

    /**
     * Lấy về chất lượng nhạc được lưu cục bộ
     * @return Chất lượng nhạc: 1, 2, 3 hoặc 0
     */
    public static int getQualityMode() {
        try {
			// Only the exact strings "1", "2" and "3" map to a mode; anything else gives 0,
			// including a null slot, which throws and is caught.
			if(settings[37].equals("1")){
			    return 1;
			} else if(settings[37].equals("2")){
			    return 2;
			} else if(settings[37].equals("3")){
			    return 3;
			}
				
		} catch (Exception e) {
		}
        
        return 0;
    }

    /**
     * Lấy về flag
     * @return 1 hoặc 0
     */
    public static int getFlagState() {
        try {
            // Only the exact string "1" counts as set; a null slot throws and is caught as 0.
            if (settings[42].equals("1")) {
                return 1;
            }
            else {
                return 0;
            }
        }
        catch (Exception e) {
            return 0;
        }
    }

    /**
     * Ghi id của thiết bị
     * @param deviceId id
     */
    public final void setDeviceId(String deviceId) {
        if (deviceId == null) {
            // A null id is stored as the string "null", which is also what getDeviceId returns for
            // an empty slot.
            settings[38] = "null";
        }
        else {
            settings[38] = deviceId;
        }

        saveSettings();
    }

    /**
     * Lấy về id của thiết bị
     * @return ID
     */
    public static String getDeviceId() {
        if (settings[38] == null || settings[38].length() == 0) {
            return "null";
        }
        else {
            return settings[38];
        }
    }

    /**
     * Ghi registration code
     * @param registrationCode registration code
     */
    public final void setRegistrationCode(String registrationCode) {
        // A null or empty code is stored as "null"; slot 40 records the platform name in lower
        // case, or "n" when it is unknown, so that getRegistrationCode can tie the code to the
        // platform.
        if (registrationCode == null || registrationCode.length() == 0) {
            settings[39] = "null";
        }
        else {
            settings[39] = registrationCode;
        }
        
        if (ImageUtil.platformName == null) {
            settings[40] = "n";
        } else {
            settings[40] = ImageUtil.platformName.toLowerCase();
        }
        saveSettings();
    }

    /**
     * Lấy về registration code
     * @return registration code
     */
    public static String getRegistrationCode() {
        // Returns the code only when slot 39 holds a real value and slot 40 matches the current
        // platform in the form setRegistrationCode wrote it; for example, a code saved with
        // platform "abc" and read while the platform reports "xyz" returns null.
        if (settings[39] == null || settings[39].length() == 0 ||
            settings[39].equals("null")) {
            return null;
        }

        if (settings[40] == null || settings[40].length() == 0 ||
            settings[40].equals("null")) {
            return null;
        }
        else if (!settings[40].toLowerCase().equals(
                ImageUtil.platformName == null ? "n" : ImageUtil.platformName.toLowerCase())) {
            return null;
        }

        return settings[39];
    }

    /**
     * Ghi thông tin của một item được access gần đây
     * @param itemName tên của item
     * @param url đường dẫn đến item
     */
    public final void addRecentItem(String itemName, String url) {
        try {
            // A null or empty name or url does nothing and saves nothing.
            if (itemName == null || itemName.length() == 0 ||
                url == null || url.length() == 0) {
                return;
            }

            // lưu đối tượng trong ram
            if (recentItems == null) {
                recentItems = new RecentList();
                String[] newNamesArray = new String[]{itemName};
                String[] newUrlsArray = new String[]{url};
                recentItems.setNames(newNamesArray);
                recentItems.setUrls(newUrlsArray);
            }
            else {
                String[] names = recentItems.getNames();
                String[] url_array = recentItems.getUrls();

                if (names == null || url_array == null ||
                    names.length == 0 || url_array.length == 0) {
                    // ko có thông tin cũ, ghi lại
                    String[] newNamesArray = new String[]{itemName};
                    String[] newUrlsArray = new String[]{url};
                    recentItems.setNames(newNamesArray);
                    recentItems.setUrls(newUrlsArray);
                }
                else {
                    // Có thông tin cũ, tìm xem đã access item này chưa
                    int foundIndex;
                    // If the url is already present, only its name is replaced at the same index,
                    // and the order stays unchanged.
                    for (foundIndex = 0; foundIndex < url_array.length; foundIndex++) {
                        if(url_array[foundIndex].equals(url)){
                            // cập nhật tên của phần tử tìm thấy
                            names[foundIndex] = itemName;
                            break;
                        }
                    }

                    // A new url goes to index 0 and the older entries shift right, up to 30
                    // entries; for example, with 30 entries the length stays 30 and only 29 old
                    // entries are copied, so the last one drops off.
                    if (foundIndex >= url_array.length) {
                        // chưa có, tạo mảng mới lớn hơn 1 phần tử
                        int arrayLength = names.length + 1;
                        if (arrayLength > 30) {
                            // giới hạn 30 phần tử
                        	arrayLength = 30;
                        }
                        String[] newNamesArray = new String[arrayLength];
                        String[] newUrlsArray = new String[arrayLength];

                        // thêm thông tin item mới
                        newNamesArray[0] = itemName;
                        newUrlsArray[0] = url;

                        // copy thông tin cũ
                        System.arraycopy(names, 0, newNamesArray, 1, arrayLength - 1);
                        System.arraycopy(url_array, 0, newUrlsArray, 1, arrayLength - 1);

                        recentItems.setNames(newNamesArray);
                        recentItems.setUrls(newUrlsArray);
                    }
                }
            }

            // lưu đối tượng xuống rms
            String data = recentItems.serialize();
            // An empty serialization is stored as "null", which getRecentItems and hasRecentItems
            // both read as no items.
            if (data == null || data.length() == 0) {
                data = "null";
            }
            settings[45] = data;

            // lưu data
            saveSettings();
        }
        catch (Throwable t) {
        }
    }

    /**
     * Xóa thông tin của một item dựa trên url
     * @param url url của item
     */
    public final void removeRecentItem(String url) {
        try {
            // Only the in-memory list is searched; if getRecentItems or addRecentItem has not
            // built it yet, nothing is removed.
            if (url == null || url.length() == 0) {
                return;
            }
            if (recentItems == null) {
                return;
            }

            // xóa trong ram
            String[] url_array = recentItems.getUrls();
            String[] names_array = recentItems.getNames();
            if (url_array == null || url_array.length == 0) {
                return;
            }
            // Removes the first entry whose url matches, together with the name at the same index,
            // and then rewrites slot 45 and saves; if nothing matches, nothing is saved.
            for (int i = 0; i < url_array.length; i++) {
                if(url_array[i].equals(url)){
                    // found
                    if (url_array.length == 1) {
                        // chỉ có phần tử này, xóa hết
                        recentItems.setNames(null);
                        recentItems.setUrls(null);
                    }
                    else {

                        if (i == 0) {
                            // xóa phần tử đầu
                            String[] newUrlArray = new String[url_array.length - 1];
                            String[] newNamesArray = new String[url_array.length - 1];
                            System.arraycopy(url_array, 1, newUrlArray, 0, newUrlArray.length);
                            System.arraycopy(names_array, 1, newNamesArray, 0, newNamesArray.length);

                            recentItems.setNames(newNamesArray);
                            recentItems.setUrls(newUrlArray);
                        }
                        else if (i == url_array.length - 1) {
                            // xóa phần tử cuối
                            String[] newUrlArray = new String[url_array.length - 1];
                            String[] newNamesArray = new String[url_array.length - 1];
                            System.arraycopy(url_array, 0, newUrlArray, 0, newUrlArray.length);
                            System.arraycopy(names_array, 0, newNamesArray, 0, newNamesArray.length);

                            recentItems.setNames(newNamesArray);
                            recentItems.setUrls(newUrlArray);
                        }
                        else {
                            // xóa phần tử giữa (ko đầu ko cuối)
                            String[] newUrlArray = new String[url_array.length - 1];
                            String[] newNamesArray = new String[url_array.length - 1];

                            // Copies entries 0..i-1 and then entries i+1..end shifted left by one;
                            // for example, with length 5 and i=2, two entries are copied before
                            // and two after.
                            System.arraycopy(url_array, 0, newUrlArray, 0, i);
                            System.arraycopy(names_array, 0, newNamesArray, 0, i);

                            System.arraycopy(url_array, i + 1, newUrlArray, i, newUrlArray.length - i);
                            System.arraycopy(names_array, i + 1, newNamesArray, i, newNamesArray.length - i);

                            recentItems.setNames(newNamesArray);
                            recentItems.setUrls(newUrlArray);
                        }
                    }
                    // lưu đối tượng xuống rms
                    String data = recentItems.serialize();
                    if (data == null || data.length() == 0) {
                        data = "null";
                    }
                    settings[45] = data;

                    // lưu data
                    saveSettings();
                    return;
                }
            }
        }
        catch (Throwable t) {
        }
    }

    /**
     * Lấy về thông tin của các item gần đây
     * @return một đối tượng RecentList chứa thông tin của các item gần đây
     */
    public final RecentList getRecentItems() {
        try {

            // A cached list is returned as is; slot 45 is parsed only when no list exists yet.
            if (recentItems != null) {
                return recentItems;
            }
            else {
                // tạo đối tượng mới từ thông tin trong rms nếu có
                String recentItemString = settings[45];
                if (recentItemString == null || recentItemString.length() == 0 ||
                    recentItemString.equals("null")) {
                    return null;
                }
                else {
                    // Slot 45 is expected as names and urls alternating, separated by "|"; for
                    // example, "A|u1|B|u2" gives names A and B and urls u1 and u2, while an odd
                    // count or an empty split gives null.
                    String[] components = StringUtil.split(recentItemString, "|", -1);
                    if (components == null || components.length <= 0 ||
                        (components.length % 2) != 0) {
                        // dữ liệu không hợp lệ, trả về null
                        return null;
                    }
                    else {
                        recentItems = new RecentList();
                        String[] namesArray = new String[components.length >> 1];
                        String[] urlsArray = new String[components.length >> 1];
                        for (int i = 0; i < namesArray.length; i++) {
                            namesArray[i] = components[i << 1];
                            urlsArray[i] = components[(i << 1) + 1];
                        }

                        recentItems.setUrls(urlsArray);
                        recentItems.setNames(namesArray);

                        return recentItems;
                    }
                }
            }
        }
        catch (Throwable t) {
        }

        return null;
    }

    /**
     * Xóa toàn bộ thông tin về các item được truy cập gần đây.
     */
    public final void clearRecentItems() {
        try {
            // Clears both the cached list and slot 45, storing "null", and then saves.
            recentItems = null;
            settings[45] = "null";
            saveSettings();
        }
        catch (Throwable t) {
        }
    }

    /**
     * nếu có một số đối tượng trong các object đang đc access gần đây
     * @return có hay ko tồn tại thì return false
     */
    public static boolean hasRecentItems() {
        try {
            // Checks slot 45 only, not the in-memory list.
            String data = settings[45];
            if (data == null || data.length() == 0 || data.equals("null")) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Throwable t) {
        }

        return false;
    }

    /**
     * Ghi cờ tự động reg.
     * @param isActive có kích hoạt tự động reg hay không?
     */
    public final void setAutoLogin(boolean isActive) {
        if (isActive) {
            // When active, slot 46 becomes "1" followed by the value of slot 16; when inactive it
            // becomes "0".
            settings[46] = "1" + settings[16];
        }
        else {
            settings[46] = "0";
        }
        saveSettings();
    }
    /**
     * Repeats the static initializer so that CalraRel can reset class state; it leaves settings
     * untouched.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ov");
        recordStore = null;
        instance = null;
        storeOpen = false;
        storeExists = false;
    }

    public static void staticSuperCleaningRoutine() {
        // Drops all static state, including the settings array; static getters called before
        // getInstance builds a new instance will throw, while getInstance reloads everything.
        settings = null;
        recordStore = null;
        instance = null;
        storeOpen = false;
        storeExists = false;
    }

}

/*
 * Portal client: sends the user's requests to the platform server through NetworkManager. Each
 * request is one packet whose text holds the values, one per line: login sends the product and
 * the login dialog's name and password, saveSettings the fields, list and options of the open
 * dialog, select an item name with the list's selection.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

public class Client {
    private static Client instance;

    static {
        CalraRel.classLoaded("Client");
    }

    public static Client getInstance() {
        if (instance == null)
            instance = new Client();
        return instance;
    }

    static void send(int type, String text) {
        Packet packet = new Packet(type);
        try {
            packet.getWriter().writeUTF(text);
        } catch (IOException e) {
        }
        NetworkManager.getInstance().sendQueue.enqueue(packet);
        packet.closeWriter();
    }

    private static String text(InputField field) {
        return field == null ? "" : field.getText();
    }

    public void login(String product) {
        String request = product + "\n" + text(ImageUtil.firstInput) + "\n" + text(ImageUtil.secondInput);
        // The login dialog fills in again from SettingsStore.getLoginInfo: the name, the password
        // only when "Nhớ mật khẩu" is checked, and the checkbox, kept for the account in use
        SettingsStore store = SettingsStore.getInstance();
        boolean remember = ImageUtil.checkOption.checked;
        SettingsStore.settings[7] = ImageUtil.accountName;
        SettingsStore.settings[2] = SettingsStore.settings[4] = text(ImageUtil.firstInput);
        SettingsStore.settings[5] = remember ? text(ImageUtil.secondInput) : "";
        SettingsStore.settings[6] = remember ? "1" : "0";
        store.saveSettings();
        // Chờ máy chủ trả lời; hộp thoại chờ tự đóng khi hết giờ
        ImageUtil.showWaitScreen();
        send(1, request);
    }

    /**
     * The server's answer to login: the accounts (a count, then each name), the products (a
     * count, then each name and label) and the main screen's items (a count, then each name and
     * code). The loading dialog closes on the main screen, which shows the items.
     */
    static void loggedIn(DataInputStream in) throws IOException {
        Session.accounts = new ActionItem[in.readByte()];
        for (int i = 0; i < Session.accounts.length; i++)
            Session.accounts[i] = new ActionItem(in.readUTF());
        Session.actions = new ActionItem[in.readByte()];
        for (int i = 0; i < Session.actions.length; i++) {
            Session.actions[i] = new ActionItem(in.readUTF());
            Session.actions[i].setLabel(in.readUTF());
        }
        if (ImageUtil.mainScreen == null)
            ImageUtil.mainScreen = new ItemListScreen();
        ItemList list = ImageUtil.mainScreen.itemList;
        list.clear();
        for (int i = in.readByte(); i > 0; i--)
            list.add(new DataItem(in.readUTF(), in.readInt()));
        ImageUtil.closeDialog();
        ImageUtil.showScreen(ImageUtil.mainScreenId);
    }

    /**
     * The server's answer, which holds nothing, to a request the portal waits on: the title page
     * (22) brings the home screen, a pack (13) ends the wait with the purchase message and an item
     * use (11) or a registration (23) with the sent message.
     */
    static void answered(int type) {
        if (type == 22) {
            ImageUtil.closeDialog();
            ImageUtil.showSplash();
        } else if (type == 13) {
            ImageUtil.showMessage(Config.getInstance().purchaseSentText);
        } else if (type == 11 || type == 23) {
            ImageUtil.showMessage(Config.getInstance().sentText);
        }
    }

    // Ends what the login began and its answer filled: the connection mark, the product, the
    // accounts, the products and the list's items.
    public void logout() {
        send(2, "");
        ImageUtil.resetSession();
        Session.accounts = Session.actions = null;
        if (ImageUtil.mainScreen != null) {
            ImageUtil.mainScreen.itemList.clear();
            ImageUtil.mainScreen.onShow();
        }
    }

    public void saveSettings() {
        String values = text(ImageUtil.firstInput) + "\n" + text(ImageUtil.secondInput) + "\n"
                + text(ImageUtil.thirdInput) + "\n";
        if (ImageUtil.selectList != null)
            values += ImageUtil.selectList.getSelected();
        OptionItem[] options = { DialogScreen.firstOption, DialogScreen.secondOption, DialogScreen.thirdOption,
                DialogScreen.fourthOption, ImageUtil.checkOption };
        for (int i = 0; i < options.length; i++)
            values += "\n" + (options[i] == null ? "" : options[i].checked ? "1" : "0");
        send(3, values);
    }

    public void select(String item) {
        send(4, item + "\n" + (ImageUtil.selectList == null ? "" : ImageUtil.selectList.getSelected()));
    }

    // The requests of the selection, friends, title and registration screens; the platform
    // handler of a portal that runs inside the platform is this client. The portal runs on its
    // own (Session.standalone), so no platform takes its events.
    public void sendSelection(String id, short value) {
        send(20, id + "\n" + value);
    }

    public void sendInvite(String from, String friend, String token) {
        send(21, from + "\n" + friend + "\n" + token);
    }

    public void openTitleScreen() {
        send(22, "");
    }

    public void register(String user, String password, String name, String email, Long number, String phone, byte mode) {
        send(23, user + "\n" + password + "\n" + name + "\n" + email + "\n" + number + "\n" + phone + "\n" + mode);
    }

    public Client getPlatformHandler() {
        return this;
    }

    public void handleEvent(Object source, int event, Object data) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Client");
        instance = null;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

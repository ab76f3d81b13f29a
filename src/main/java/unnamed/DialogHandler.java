/*
 * Offers the portal's dialogs and owns the dialog commands. showMenu opens a list dialog (type 2)
 * over the folder of dialog names; its first button runs execute, which records the chosen entry
 * of the listed folder and either opens the chosen dialog, with the commands that fit it, or,
 * for the groups folder, just closes. Each dialog's message is its name.
 */
package unnamed;

import calrarel.CalraRel;

public class DialogHandler implements Command {
    private Folder tools = new Folder(Config.getInstance().toolsTitle, Config.getInstance().toolNames);

    static {
        CalraRel.classLoaded("DialogHandler");
    }

    public void showMenu() {
        list(tools);
    }

    private void list(Folder folder) {
        ImageUtil.source = folder;
        ImageUtil.showDialog(folder.getName(), new String[] { Config.getInstance().okText, Config.getInstance().cancelText },
                new Command[] { this, new CloseDialogCommand(this, folder.getKey()) }, 2);
        ImageUtil.dialog.content = folder;
    }

    public void execute() {
        Folder folder = ImageUtil.source.getFolder();
        folder.selected = folder.getEntries()[ImageUtil.selectList.selectedIndex];
        if (folder == tools)
            open(ImageUtil.selectList.selectedIndex);
        else
            ImageUtil.closeDialog();
    }

    void open(int index) {
        Config c = Config.getInstance();
        String name = c.toolNames[index];
        String[] okCancel = { c.okText, c.cancelText };
        Command cancel = new CancelCommand(this);
        Command[] saveCancel = { new SaveAndShowCommand(this), cancel };
        // Loại hộp thoại của từng mục; các mục lưu dữ liệu dùng nút Lưu/Hủy
        int[] types = { 6, 1, 2, 8, 9, 10, 12, 13, 14, 15, 16, 5, 1, 1, 1, 1, 1 };
        int type = types[index];
        if (index == 0) {
            if (ImageUtil.accountName == null)
                ImageUtil.accountName = "";
            Product product = new Product();
            product.parse(c.loginProduct);
            ImageUtil.showDialog(name, okCancel, new Command[] { new ApplyLoginCommand(this, product), cancel }, type);
        } else if (index == 1) {
            ImageUtil.showDialog(name + "?", okCancel, new Command[] { new LogoutCommand(this), new GoBackCommand(this) }, type);
        } else if (index == 2) {
            list(ImageUtil.defaultSource);
        } else if (index == 4) {
            ImageUtil.showDialog(name, new String[] { c.okText }, new Command[] { new GoBackCommand(this) }, type);
        } else if (index == 5) {
            if (ImageUtil.mainScreen == null)
                ImageUtil.showScreen(ImageUtil.mainScreenId);
            // Không có mục nào thì hộp thoại loại 10 không có nút: báo danh sách trống
            if (ImageUtil.mainScreen.itemList.getItems().length == 0)
                ImageUtil.showMessage(c.emptyListText);
            else
                ImageUtil.showDialog(name, c.listLabels, new Command[] { new SelectItemCommand(this, name),
                        new SendBackKeyCommand(ImageUtil.mainScreen) }, type);
        } else if (index == 9) {
            ImageUtil.showDialog(name, new String[] { c.selectText, c.cancelText }, new Command[] {
                    new BuyTickedPackCommand(), cancel }, type);
        } else if (index == 12) {
            ImageUtil.showDialog(name, c.screenLabels, new Command[] { new ShowMainMenuCommand(this),
                    new ShowSecondaryMenuCommand(this) }, type);
        } else if (index == 13) {
            ImageUtil.showDialog(name + "?", okCancel, new Command[] { new ResetSessionCommand(this), cancel }, type);
        } else if (index == 14) {
            ImageUtil.showDialog(name, c.webLabels, new Command[] { new ShowWapHomeCommand(this),
                    new OpenUrlCommand(this, c.webUrl) }, type);
        } else if (index == 15) {
            ImageUtil.showDialog(name, okCancel, new Command[] { new ShowSplashCommand(this), cancel }, type);
        } else if (index == 16) {
            ImageUtil.showDialog(name + "?", okCancel, new Command[] { new ResetGameCommand(this), cancel }, type);
        } else {
            if (index == 7)
                DialogScreen.statusText = Session.connected ? c.onlineText : c.offlineText;
            ImageUtil.showDialog(name, okCancel, saveCancel, type);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DialogHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

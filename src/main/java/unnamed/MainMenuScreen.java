/*
 * Builds the main menu screen. The constructor creates every Button with its Config label and
 * command, fills the soft-key slots, and then createMenu fills the menu list. Some buttons, two of
 * them static, stay out of the menu and are reached through the static getters and fields.
 */
package unnamed;

import calrarel.CalraRel;

public final class MainMenuScreen extends BaseScreen {
    private Button firstItem;
    private Button secondItem;
    private Button thirdItem;
    private Button versionItem;
    private Button helpItem;
    public static Button selectItem;
    public static Button backItem;

    static {
        CalraRel.classLoaded("nn");
    }

    /**
     * Slot 4 holds helpItem, which is set only once the constructor has built it, as the later
     * call there ensures. menuY puts five rows above the soft-key bar, so 320 - 20 - 5 * 20 = 200.
     */
    @Override // BaseScreen
    protected final void initSoftKeys() {
        this.softKeys.buttons = new Button[6];
        this.softKeys.buttons[0] = this.menuKey;
        this.softKeys.buttons[1] = this.selectKey;
        this.softKeys.buttons[2] = this.clearKey;
        this.softKeys.buttons[3] = this.closeKey;
        this.softKeys.buttons[4] = this.helpItem;
        this.softKeys.buttons[5] = this.exitKey;
        this.menuY = ImageUtil.screenHeight - Globals.softKeyBarHeight - (5 * this.rowHeight);
    }

    public MainMenuScreen() {
        init();
        this.homeItem = new Button(Config.getInstance().homeText, new ShowHomeCommand(this));
        this.homeItem.closesMenu = false;
        // A null or empty accounts array adds no account entry. One account opens directly, while
        // several open a chooser that keeps the menu open, labelled with accountName or the
        // generic text.
        if (Session.accounts != null) {
            if (Session.accounts.length == 1) {
                this.accountItem = new Button(Session.accounts[0].getName(), new OpenAccountCommand(this));
            } else if (Session.accounts.length > 1) {
                this.accountItem = new Button(Session.accountName == null ? Config.getInstance().accountsText : Session.accountName, new ChooseAccountCommand(this));
                this.accountItem.closesMenu = false;
            }
        }
        BaseScreen.listItem = new Button(Config.getInstance().listText, new BuildListCommand(this));
        BaseScreen.listItem.closesMenu = false;
        this.firstItem = new Button(Config.getInstance().firstItemText, new FirstItemCommand(this));
        backItem = new Button(Config.getInstance().backText, new BackItemCommand(this));
        backItem.closesMenu = false;
        selectItem = new Button(Config.getInstance().selectText, new SelectEntryCommand(this));
        this.secondItem = new Button(Config.getInstance().secondItemText, new SecondItemCommand(this));
        this.thirdItem = new Button(Config.getInstance().thirdItemText, new ThirdItemCommand(this));
        this.versionItem = new Button(Config.getInstance().versionText, new ShowVersionCommand(this));
        this.helpItem = new Button(Config.getInstance().helpText, new ShowHelpCommand(this));
        initSoftKeys();
        createMenu();
    }

    /**
     * Clears first so repeated calls do not duplicate entries; the account entry appears only when
     * the constructor built it.
     */
    @Override // BaseScreen
    public final void createMenu() {
        clearItems();
        addItem(this.homeItem);
        if (this.accountItem != null) {
            addItem(this.accountItem);
        }
        addItem(BaseScreen.listItem);
        addItem(this.settingsItem);
        addItem(this.infoItem);
        addItem(this.shareItem);
        addItem(this.exitItem);
        addItem(this.versionItem);
    }

    @Override // BaseScreen
    public final void onShow() {
        ImageUtil.returnScreen = ImageUtil.homeScreen;
        super.onShow();
    }

    static Button getFirstItem(MainMenuScreen screen) {
        return screen.firstItem;
    }

    static Button getSecondItem(MainMenuScreen screen) {
        return screen.secondItem;
    }

    static Button getThirdItem(MainMenuScreen screen) {
        return screen.thirdItem;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nn");
    }

    public static void staticSuperCleaningRoutine() {
        selectItem = null;
        backItem = null;
    }
}

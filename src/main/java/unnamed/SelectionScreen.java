/*
 * Shows one entry of a Host list and the user's choice for it (1 or 2). The left soft key opens
 * the options (choose 1, choose 2, the display options of ParentAction and, with
 * Session.extendedOptions, the title page), the middle one clears the screen and the right one
 * opens the footer menu (main menu, exit). Run as a command it takes the list's focused entry.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SelectionScreen extends BaseScreen implements Command {

    /**
     * Replaced with the list's focused entry each time execute runs; paintContent reads its name,
     * so it must be set before the first paint.
     */
    public Entry entry;
    /**
     * Vertical gap between the two drawn lines: the name is drawn at y 10 and the choice line at
     * 10 + 20 = 30.
     */
    public int entryHeight = 20;
    /**
     * Reset to 0 by execute and changed only through setSelection; it is drawn directly after
     * choiceText.
     */
    private short selection;
    private Host list;
    private Button firstOption, secondOption, thirdOption, extraOption, firstFooterEntry, secondFooterEntry;

    static {
        CalraRel.classLoaded("SelectionScreen");
    }

    public SelectionScreen(Host list) {
        this.list = list;
        init();
        Config c = Config.getInstance();
        // The six buttons are built once and kept here, and other classes obtain them through the
        // static getters below.
        this.firstOption = new Button(c.firstChoiceText, new SelectFirstItemAction(this));
        this.secondOption = new Button(c.secondChoiceText, new SelectSecondItemAction(this));
        this.thirdOption = new Button(c.optionLabel, new ParentAction(this));
        this.extraOption = new Button(c.titleText, new ShowTitleAction(this));
        this.firstFooterEntry = new Button(c.mainMenuLabel, new ShowMainMenuAction(this));
        this.secondFooterEntry = new Button(c.exitText, new ExitOrRetryAction(this));
    }

    protected void initSoftKeys() {
        // The three soft keys are listed left to right: options, clear and menu.
        this.softKeys.buttons = new Button[] {new Button(Config.getInstance().optionLabel, new BuildOptionsMenuAction(this)),
                new Button(Config.getInstance().clearText, new ClearScreenAction(this)),
                new Button(Config.getInstance().menuText, new BuildFooterMenuAction(this))};
    }

    public void execute() {
        this.entry = this.list.getFocused();
        this.selection = 0;
        // Recorded before show is called, so previousScreen names the screen that was current when
        // this command ran.
        ImageUtil.previousScreen = ImageUtil.currentScreen;
        ImageUtil.show(this);
    }

    /**
     * Public wrappers that let other classes clear, add and lay out this screen's items and
     * request a repaint.
     */
    public void clearEntries() {
        clearItems();
    }

    public void addEntry(Button button) {
        addItem(button);
    }

    public void layoutEntries(int left, int top) {
        layoutItems(left, top);
    }

    public void setSelection(short selection) {
        this.selection = selection;
    }

    public void redraw() {
        invalidate();
    }

    protected void paintContent(Graphics g) {
        TextLayout.normalRenderer.setColor(0);
        TextLayout.normalRenderer.drawString(g, this.entry.getName(), 10, 10, 0);
        TextLayout.normalRenderer.drawString(g, Config.getInstance().choiceText + this.selection, 10, 10 + this.entryHeight, 0);
    }

    static Button getFirstOption(SelectionScreen s) {
        return s.firstOption;
    }

    static Button getSecondOption(SelectionScreen s) {
        return s.secondOption;
    }

    static Button getThirdOption(SelectionScreen s) {
        return s.thirdOption;
    }

    static Button getExtraOption(SelectionScreen s) {
        return s.extraOption;
    }

    static Button getFirstFooterEntry(SelectionScreen s) {
        return s.firstFooterEntry;
    }

    static Button getSecondFooterEntry(SelectionScreen s) {
        return s.secondFooterEntry;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectionScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

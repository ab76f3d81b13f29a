/*
 * Single-column main menu screen that sizes its content area, then adds a menu soft key, a
 * products key chosen by how many session actions exist, a help key and a back key.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The main menu
 */
public final class ProductsMenuScreen extends BaseScreen {
    private Button backButton;

    static {
        CalraRel.classLoaded("ry");
    }

    public ProductsMenuScreen() {
        // Content fills the screen below the header less four paddings; e.g. height 320, header 40
        // and padding 5 give 260.
        contentHeight = ImageUtil.screenHeight - Globals.headerHeight - 4 * padding;

        columns = 1;

        initLayout();

        //Crea el boton menu sencillo
        leftButton = new Button(Config.getInstance().menuText, new OpenMenuHandler(this));
        leftButton.enabled = false;

        // With no actions, or an empty array, no right button is created.
        if (Session.actions != null) {
            if (Session.actions.length == 1) {//El cliente solo tiene un producto
                rightButton = new Button(Session.actions[0].getLabel(), new SingleItemHandler(this));
            } else if (Session.actions.length > 1) {
                //El cliente tiene mas de un producto disponible
                rightButton = new Button(Session.actionsTitle == null ? Config.getInstance().productsText : Session.actionsTitle, new MultiItemHandler(this));
                rightButton.enabled = false;
            }
        }
        BaseScreen.helpButton = new Button(Config.getInstance().helpText, new HelpHandler(this));
        BaseScreen.helpButton.enabled = false;

        layoutButtons();

        backButton = new Button(Config.getInstance().backText, new SoftKeyHandler(this));

        addButton(backButton);
    }

    public final void activate() {
        // Reads currentScreen before the base activate runs, so it keeps whichever screen was
        // current on entry.
        ImageUtil.previousScreen = ImageUtil.currentScreen;
        super.activate();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ry");
    }

    public static void staticSuperCleaningRoutine() {}
}

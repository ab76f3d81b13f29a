/*
 * Command that, when fired, shows a two-button dialog (the option and exit labels come from
 * Config) and puts the main screen into dialog mode; the option button goes to an
 * OptionChoiceListener built from this command, and the exit button uses ImageUtil's shared exit
 * listener.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Hiện hộp thoại 2 lựa chọn khi được kích hoạt.
 */
final class ShowOptionDialogCommand implements Command {

    static {
        CalraRel.classLoaded("ow");
    }

    /**
     * The screen argument is not stored.
     */
    ShowOptionDialogCommand(MenuScreen screen) {
    }

    public final void execute() {
        String[] btnText = new String[]{Config.getInstance().optionLabel, Config.getInstance().exitLabel};
        
        Command listener = new OptionChoiceListener(this);
        ImageUtil.showDialog(Config.getInstance().optionPrompt, btnText,new Command[] {
                        listener, ImageUtil.exitListener }, 4);
        // The main screen is flagged and switched to mode 140 after the dialog is requested.
        ImageUtil.mainScreen.showingDialog = true;
        ImageUtil.mainScreen.setMode(140);
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ow");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

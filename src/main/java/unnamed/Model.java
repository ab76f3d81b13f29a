/*
 * The system entries of a menu screen, opened as its sub-menu: the program's information
 * (ShowInfoAction), a reset that asks for the settings to start over (ResetAction) and exit
 * (ExitAction). getInfo gives the version, the phone's platform and the free memory.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class Model implements Command {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("Model");
    }

    Model(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Config c = Config.getInstance();
        this.screen.resetList();
        this.screen.addItems(new Button[] {new Button(c.infoText, new ShowInfoAction(this)),
                new Button(c.resetText, new ResetAction(this)), new Button(c.exitText, new ExitAction(this))});
        this.screen.showList(13, -1);
    }

    static String getInfo(Model model) {
        return OlaMEMIDlet.instance.getAppProperty("MIDlet-Version") + "\n" + ImageUtil.platformName + "\n"
                + Runtime.getRuntime().freeMemory() / 1024 + " KB";
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Model");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

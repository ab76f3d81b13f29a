/*
 * The about box: a message dialog with the portal's description and one button, which runs a
 * BackToMainAction for this controller.
 */
package unnamed;

import calrarel.CalraRel;

final class Controller implements Command {

    static {
        CalraRel.classLoaded("Controller");
    }

    public final void execute() {
        ImageUtil.showDialog(Config.getInstance().aboutBody, new String[] {Config.getInstance().mainMenuLabel},
                new Command[] {new BackToMainAction(this)}, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Controller");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

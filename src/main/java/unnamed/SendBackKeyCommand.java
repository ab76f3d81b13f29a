/*
 * Closes the dialog and simulates a press of key code -5 on the soft-key bar of the screen given
 * at construction, so that screen's own soft-key handling decides what follows.
 */
package unnamed;

import calrarel.CalraRel;

final class SendBackKeyCommand implements Command {
    private BaseScreen screen;

    static {
        CalraRel.classLoaded("mu");
    }

    SendBackKeyCommand(BaseScreen screen) {
        this.screen = screen;
    }

    @Override // Command
    public final void execute() {
        ImageUtil.closeDialog();
        this.screen.softKeys.press(-5);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Runs one of the session's actions (the first unless the chooser gave another): an action with an
 * address is opened by the phone, any other shows its label.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class SingleItemHandler implements Command {

    private BaseScreen screen;
    private int index;

    static {
        CalraRel.classLoaded("SingleItemHandler");
    }

    SingleItemHandler(BaseScreen screen) {
        this.screen = screen;
    }

    SingleItemHandler(BaseScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    public final void execute() {
        ActionItem action = Session.actions[this.index];
        this.screen.closeAll();
        try {
            if (action.getUrl() != null) {
                OlaMEMIDlet.instance.platformRequest(action.getUrl());
                return;
            }
        } catch (Exception e) {
            DebugLog.log(SingleItemHandler.class, e);
        }
        ImageUtil.showMessage(action.getLabel());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SingleItemHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

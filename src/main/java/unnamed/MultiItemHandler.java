/*
 * Opens the product chooser: a sub-menu with one row per session action, each running that action.
 */
package unnamed;

import calrarel.CalraRel;

final class MultiItemHandler implements Command {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("MultiItemHandler");
    }

    MultiItemHandler(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.resetList();
        for (int i = 0; i < Session.actions.length; i++) {
            this.screen.addItems(new Button[] {new Button(Session.actions[i].getLabel(), new SingleItemHandler(this.screen, i))});
        }
        this.screen.showList(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MultiItemHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Opens the account chooser: a sub-menu with one row per session account, each opening that
 * account.
 */
package unnamed;

import calrarel.CalraRel;

final class ChooseAccountCommand implements Command {

    private BaseScreen screen;

    static {
        CalraRel.classLoaded("ChooseAccountCommand");
    }

    ChooseAccountCommand(BaseScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        this.screen.resetList();
        for (int i = 0; i < Session.accounts.length; i++) {
            this.screen.addItems(new Button[] {new Button(Session.accounts[i].getName(), new OpenAccountCommand(this.screen, i))});
        }
        this.screen.showList(13, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChooseAccountCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

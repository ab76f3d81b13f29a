/*
 * Logs in with a chosen Product: hides the dialog, clears screens, marks the session connected,
 * calls Client.login with the product name and records the product's id.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyLoginCommand implements Command {
    private final Product login;

    static {
        CalraRel.classLoaded("nf");
    }

    ApplyLoginCommand(DialogHandler handler, Product login) {
        this.login = login;
    }

    @Override // Command
    public final void execute() {
        // Only type 1 products write their name and code into Events; other types leave the
        // earlier values in place.
        if (this.login.getType() == 1) {
            Events.selectedName = this.login.getName();
            Events.selectedCode = this.login.getCode();
        }
        ImageUtil.hideDialog();
        ImageUtil.clearScreens();
        Session.connected = true;
        Client.getInstance().login(this.login.getName());
        AppState.currentId = String.valueOf(this.login.getId());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Logs in with a chosen Product: hides the dialog, clears screens, marks the session connected,
 * calls Client.login with the product name and records the product's id.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyLoginCommand implements Command {
    private final Product product;

    static {
        CalraRel.classLoaded("nf");
    }

    ApplyLoginCommand(DialogHandler handler, Product product) {
        this.product = product;
    }

    @Override // Command
    public final void execute() {
        // Only type 1 products write their name and code into Events; other types leave the
        // earlier values in place.
        if (this.product.getType() == 1) {
            Events.selectedName = this.product.getName();
            Events.selectedCode = this.product.getCode();
        }
        ImageUtil.hideDialog();
        ImageUtil.clearScreens();
        Session.connected = true;
        Client.getInstance().login(this.product.getName());
        AppState.currentId = String.valueOf(this.product.getId());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("nf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

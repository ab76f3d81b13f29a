/*
 * The renew button of the expiry dialog that SettingsStore.showExpiryDialog opens: it closes the
 * dialog so that the user goes on into the portal, where the account can be renewed.
 */
package unnamed;

import calrarel.CalraRel;

final class ExpiryConfirmListener implements Command {

    static {
        CalraRel.classLoaded("ExpiryConfirmListener");
    }

    ExpiryConfirmListener(SettingsStore store) {
    }

    public final void execute() {
        ImageUtil.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExpiryConfirmListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

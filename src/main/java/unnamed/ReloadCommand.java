/*
 * Action that passes the Shop captured at construction to the static Shop.reload, binding the
 * reload to that shop instance.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadCommand implements Action {

    private Shop shop;

    static {
        CalraRel.classLoaded("to");
    }

    ReloadCommand(Shop shop) {
        this.shop = shop;
    }

    @Override
    public final void execute() {
        Shop.reload(this.shop);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("to");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

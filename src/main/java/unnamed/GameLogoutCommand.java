/*
 * Action that passes the Inventory captured at construction to the static Inventory.logout, so
 * logout acts on that specific inventory.
 */
package unnamed;

import calrarel.CalraRel;

final class GameLogoutCommand implements Action {

    private Inventory inventory;

    static {
        CalraRel.classLoaded("ty");
    }

    GameLogoutCommand(Inventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public final void execute() {
        Inventory.logout(this.inventory);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ty");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

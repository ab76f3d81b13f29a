/*
 * Action that triggers the static, argument-free Inventory.exit when chosen.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitCommand implements Action {

    private Inventory inventory;

    static {
        CalraRel.classLoaded("tx");
    }

    ExitCommand(Inventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public final void execute() {
        Inventory.exit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The first button of the pack dialog (type 15): asks for the ticked pack as fire on its row does,
 * the +20 pack when that row is ticked, else the +10 pack.
 */
package unnamed;

import calrarel.CalraRel;

final class BuyTickedPackCommand implements Command {

    static {
        CalraRel.classLoaded("BuyTickedPackCommand");
    }

    public final void execute() {
        (DialogScreen.secondOption.checked ? DialogScreen.secondOption : DialogScreen.firstOption).onSelect.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuyTickedPackCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

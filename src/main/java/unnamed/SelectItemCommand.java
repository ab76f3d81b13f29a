/*
 * Passes its stored item string to Client.select and then hides the current dialog; the handler
 * argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectItemCommand implements Command {
    private final String item;

    static {
        CalraRel.classLoaded("ne");
    }

    SelectItemCommand(DialogHandler handler, String item) {
        this.item = item;
    }

    @Override // Command
    public final void execute() {
        Client.getInstance().select(this.item);
        ImageUtil.hideDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ne");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

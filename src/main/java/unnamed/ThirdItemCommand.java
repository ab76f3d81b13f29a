/*
 * Goes back to the screen shown before.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The screen handed to the constructor is not kept, so execute goes back through ImageUtil.goBack
 * whatever screen built this command.
 */
final class ThirdItemCommand implements Command {

    static {
        CalraRel.classLoaded("ThirdItemCommand");
    }

    ThirdItemCommand(BaseScreen screen) {
    }

    public final void execute() {
        ImageUtil.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ThirdItemCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Closes every open dialog and then opens a fixed portal address through ImageUtil.openUrl; the
 * handler passed to the constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowWapHomeCommand implements Command {
    static {
        CalraRel.classLoaded("mv");
    }

    ShowWapHomeCommand(DialogHandler handler) {
    }

    @Override // Command
    public final void execute() {
        ImageUtil.hideAllDialogs();
        ImageUtil.openUrl("http://wap.portal.example");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Copies the form's mode choice into the form's mode byte.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleModeCommand implements Command {
    private RegisterForm form;

    static {
        CalraRel.classLoaded("mz");
    }

    ToggleModeCommand(RegisterForm form) {
        this.form = form;
    }

    @Override // Command
    public final void execute() {
        switch (RegisterForm.getModeChoice(this.form).getSelectedIndex()) {
            case 0:
                RegisterForm.setMode(this.form, (byte) 0);
                return;
            case 1:
                RegisterForm.setMode(this.form, (byte) 1);
                return;
            // Any other index, including 2 or -1 for no selection, maps to mode 3, so mode 2 is
            // never set here.
            default:
                RegisterForm.setMode(this.form, (byte) 3);
                return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("mz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

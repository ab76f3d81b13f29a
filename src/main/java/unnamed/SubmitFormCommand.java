/*
 * Validates the registration form and, only when that passes, shows a please-wait progress and
 * sends the field values to Client.register.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitFormCommand implements Command {
    private RegisterForm form;

    static {
        CalraRel.classLoaded("my");
    }

    SubmitFormCommand(RegisterForm form) {
        this.form = form;
    }

    @Override // Command
    public final void execute() {
        if (RegisterForm.validate(this.form)) {
            ImageUtil.showProgress(Config.getInstance().pleaseWaitText);
            // The username is lower-cased before sending; new Long throws NumberFormatException
            // when numberField does not hold a valid long.
            Client.getInstance().register(this.form.usernameField.getString().toLowerCase(), this.form.passwordField.getString(), this.form.nameField.getString(), this.form.emailField.getString(), new Long(this.form.numberField.getString()), this.form.phoneField.getString(), RegisterForm.getMode(this.form));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("my");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The registration form: user name, password, full name, e-mail, number and phone fields and the
 * gender choice (TypedChoiceGroup), whose change runs ToggleModeCommand. Register runs
 * SubmitFormCommand, Back returns to the portal's canvas and runs ExitConfirmCommand. Run as a
 * command it puts itself on the display.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Acts as its own display page, its own command for showing that page, and its own listener for
 * its two soft commands and for changes to its items.
 */
public final class RegisterForm extends Form implements Command, CommandListener, ItemStateListener {

    /**
     * Package-visible so other classes can read the typed values; validate checks only the user
     * name, password and number fields for emptiness.
     */
    TextField usernameField, passwordField, nameField, emailField, numberField, phoneField;
    private TypedChoiceGroup modeChoice;
    /**
     * Set and read only through the static setMode and getMode helpers below; nothing in this
     * class changes it on its own.
     */
    private byte mode;
    private javax.microedition.lcdui.Command submit, back;

    static {
        CalraRel.classLoaded("RegisterForm");
    }

    public RegisterForm() {
        super(Config.getInstance().registerText);
        Config c = Config.getInstance();
        // Maximum lengths are 32, 32, 64, 64, 18 and 20 characters, and each constraint limits
        // what the device lets the user type.
        this.usernameField = new TextField(c.usernameLabel, "", 32, TextField.ANY);
        this.passwordField = new TextField(c.secondFieldLabel, "", 32, TextField.PASSWORD);
        this.nameField = new TextField(c.fullNameLabel, "", 64, TextField.ANY);
        this.emailField = new TextField(c.emailLabel, "", 64, TextField.EMAILADDR);
        this.numberField = new TextField(c.numberLabel, "", 18, TextField.NUMERIC);
        this.phoneField = new TextField(c.phoneLabel, "", 20, TextField.PHONENUMBER);
        this.modeChoice = new TypedChoiceGroup(c.modeLabel, Choice.EXCLUSIVE);
        // Adds one option for each entry of Config.modeNames, in order; an empty array leaves the
        // group with no options.
        for (int i = 0; i < c.modeNames.length; i++) {
            this.modeChoice.append(c.modeNames[i], null);
        }
        // The order of these append calls is the order in which the items appear on the form.
        append(this.usernameField);
        append(this.passwordField);
        append(this.nameField);
        append(this.emailField);
        append(this.numberField);
        append(this.phoneField);
        append(this.modeChoice);
        // Register is an OK command with priority 1 and Back is a BACK command with priority 2,
        // and a lower number marks the more important command.
        this.submit = new javax.microedition.lcdui.Command(c.registerText, javax.microedition.lcdui.Command.OK, 1);
        this.back = new javax.microedition.lcdui.Command(c.backText, javax.microedition.lcdui.Command.BACK, 2);
        addCommand(this.submit);
        addCommand(this.back);
        // Both listeners are this form, so command presses arrive in commandAction and item edits
        // arrive in itemStateChanged.
        setCommandListener(this);
        setItemStateListener(this);
    }

    public void execute() {
        OlaMEMIDlet.display.setCurrent(this);
    }

    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        if (c == this.submit) {
            new SubmitFormCommand(this).execute();
        } else {
            OlaMEMIDlet.display.setCurrent(ImageUtil.canvas);
            new ExitConfirmCommand(this).execute();
        }
    }

    public void itemStateChanged(Item item) {
        // Edits to the text fields are ignored here; only a change in the mode group runs
        // ToggleModeCommand.
        if (item == this.modeChoice) {
            new ToggleModeCommand(this).execute();
        }
    }

    /**
     * These static helpers give other classes access to the form's private mode group and mode
     * value.
     */
    static TypedChoiceGroup getModeChoice(RegisterForm form) {
        return form.modeChoice;
    }

    static void setMode(RegisterForm form, byte mode) {
        form.mode = mode;
    }

    static byte getMode(RegisterForm form) {
        return form.mode;
    }

    // User name, password and number are needed; an alert over the form says so otherwise.
    static boolean validate(RegisterForm form) {
        if (form.usernameField.size() == 0 || form.passwordField.size() == 0 || form.numberField.size() == 0) {
            // The two-argument setCurrent shows the alert and then returns to the form once the
            // alert is dismissed.
            OlaMEMIDlet.display.setCurrent(new Alert(null, Config.getInstance().fillFieldsText, null, null), form);
            return false;
        }
        return true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RegisterForm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * A labelled entry of a menu or soft-key bar and the command it runs. closesMenu false keeps the
 * menu open after the command (the menu then marks the row with ">"); enabled false marks a key
 * that opens something rather than finishing an action.
 */
package unnamed;

import calrarel.CalraRel;

public final class Button {

    public String label;
    public Command command;
    public boolean closesMenu = true;
    public boolean enabled = true;

    static {
        CalraRel.classLoaded("Button");
    }

    public Button(String label, Command command) {
        this.label = label;
        this.command = command;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Button");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

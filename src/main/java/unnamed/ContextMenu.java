/*
 * A bar that a dialog shows over its controls (the smiley tab bar is one): while it is up
 * (state 4) the dialog's keys and soft keys come to it through handleKey. It holds the chosen
 * index, whether it shows, and the commands its subclass runs on select and on change.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class ContextMenu extends UiComponent {
    public int selectedIndex;
    public boolean visible;
    public Command onSelect;
    public Command onChange;

    static {
        CalraRel.classLoaded("ContextMenu");
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ContextMenu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

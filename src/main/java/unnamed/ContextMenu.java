/*
 * A bar that a dialog shows over its controls (the smiley tab bar is one): while it is up the
 * dialog's soft keys come to it. The fire key and the left soft key run onSelect, the right soft
 * key closes it, and other keys go to onKeyPressed, after which onChange runs.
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

    public void handleKey(int keyCode) {
        if (keyCode == -5 || keyCode == -6) {
            if (onSelect != null)
                onSelect.execute();
        } else if (keyCode == -7 || keyCode == -11) {
            setVisible(false);
            ((DialogScreen) parent).closePopup();
        } else {
            onKeyPressed(keyCode);
            if (onChange != null)
                onChange.execute();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ContextMenu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

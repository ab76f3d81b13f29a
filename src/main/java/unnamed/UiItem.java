/*
 * A component shown as an item of a screen: selected while it has focus.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class UiItem extends UiComponent {

    static {
        CalraRel.classLoaded("UiItem");
    }

    public boolean isSelected() {
        return isFocused();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UiItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

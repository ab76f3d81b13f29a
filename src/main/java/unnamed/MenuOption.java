/*
 * One entry of a game menu, list, soft key or dialog button: the label shown and the action run
 * when it is chosen.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuOption {

    String label;
    Action action;

    static {
        CalraRel.classLoaded("MenuOption");
    }

    MenuOption(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuOption");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

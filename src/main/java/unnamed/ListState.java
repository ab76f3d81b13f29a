/*
 * The game's full-screen list: its options, the highlighted one, whether it is shown and its top.
 * GameScreen moves the highlight, runs the chosen option and draws it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ListState {

    boolean visible;
    Vector items = new Vector();
    int selectedIndex;
    int y;
    int animatedY;

    static {
        CalraRel.classLoaded("ListState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListState");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

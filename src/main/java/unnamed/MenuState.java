/*
 * The game's pop-up menu: its options, the highlighted one, whether it is shown and where.
 * GameScreen moves the highlight, runs the chosen option and draws it. showOptions opens it
 * across the screen just above the soft keys.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuState {

    boolean visible;
    Vector items = new Vector();
    int selectedIndex;
    int x;
    int y;
    int width;
    int height;
    int animatedY;

    static {
        CalraRel.classLoaded("MenuState");
    }

    final void showOptions(Vector options, int selected) {
        this.items = options;
        this.selectedIndex = selected;
        this.x = 6;
        this.width = GameScreen.screenWidth - 8;
        this.height = options.size() * InputManager.lineHeight;
        this.y = GameScreen.screenHeight - this.height - InputManager.lineHeight - 12;
        this.animatedY = GameScreen.screenHeight;
        this.visible = true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuState");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The player: id, name and coins. init makes it the MIDlet's player and creates the controller,
 * so the game loop's first frame finds it set.
 */
package unnamed;

import calrarel.CalraRel;

final class PlayerData {

    int id;
    String name = "Bạn";
    int coins = 1000;

    static {
        CalraRel.classLoaded("PlayerData");
    }

    final void init() {
        TerrainMidlet.player = this;
        GameScreen.controller = new InputManager();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayerData");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

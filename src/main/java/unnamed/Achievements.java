/*
 * Holds the input the player types a number into: the game's dialog, which shows the typed line
 * while it asks.
 */
package unnamed;

import calrarel.CalraRel;

final class Achievements {

    final GameDialog input = GameScreen.dialogScreen;

    static {
        CalraRel.classLoaded("Achievements");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Achievements");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The player's quests, made with the other parts of the game.
 */
package unnamed;

import calrarel.CalraRel;

final class Quests {

    static {
        CalraRel.classLoaded("Quests");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Quests");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

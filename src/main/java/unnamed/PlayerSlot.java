/*
 * One place in the room: the member's id and name, whether the member is ready, and the slot's
 * state, 0 for empty and 1 for taken.
 */
package unnamed;

import calrarel.CalraRel;

final class PlayerSlot {

    int id = -1;
    String name = "";
    boolean ready;
    int state;

    static {
        CalraRel.classLoaded("PlayerSlot");
    }

    final void setState(int state) {
        this.state = state;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayerSlot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

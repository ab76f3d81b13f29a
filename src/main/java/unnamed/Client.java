/*
 * Portal client: sends the user's requests to the platform server through NetworkManager.
 */
package unnamed;

import calrarel.CalraRel;

public class Client {

    static {
        CalraRel.classLoaded("Client");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Client");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

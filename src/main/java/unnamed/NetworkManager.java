/*
 * Sends each request as a Packet through SendQueueWorker and SocketClient to the server named by the MIDlet's Server-Address attribute.
 */
package unnamed;

import calrarel.CalraRel;

public class NetworkManager {

    static {
        CalraRel.classLoaded("NetworkManager");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NetworkManager");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Player-side requests of the portal (options, item use, purchases), sent through NetworkManager
 * as one text packet each. A purchase is only a request: nothing here marks anything paid.
 */
package unnamed;

import calrarel.CalraRel;

public class Player {
    private static Player instance;

    static {
        CalraRel.classLoaded("Player");
    }

    public static Player getInstance() {
        if (instance == null)
            instance = new Player();
        return instance;
    }

    public void updateFlags(String[] ids, short flags, byte kind) {
        String text = flags + "," + kind;
        for (int i = 0; i < ids.length; i++)
            text += "," + ids[i];
        Client.send(10, text);
    }

    public void sendEvent(short event, short value) {
        Client.send(11, event + "," + value);
    }

    public void purchase(long id) {
        Client.send(12, String.valueOf(id));
    }

    /** Yêu cầu mua gói amount xu cho biểu tượng icon */
    public void buyPack(String icon, int amount) {
        Client.send(13, icon + "," + amount);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Player");
        instance = null;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

/*
 * Sends each request as a Packet through SendQueueWorker and SocketClient to the server named by
 * the running MIDlet's Server-Address attribute (e.g. socket://127.0.0.1:7070). Any caller may
 * send a packet with send(type, value), or build a Packet itself, write through its writer and
 * enqueue it on sendQueue, as the portal's Client.send and AvatarCache do. The game's room
 * requests are packets 20 to 24, each holding one int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

public class NetworkManager {

    private static NetworkManager instance;
    public SendQueueWorker sendQueue;
    private SocketClient client;

    static {
        CalraRel.classLoaded("NetworkManager");
    }

    /**
     * The first call connects to the running MIDlet's Server-Address and starts the sender.
     */
    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private NetworkManager() {
        MIDlet midlet = TerrainMidlet.instance != null ? (MIDlet) TerrainMidlet.instance : OlaMEMIDlet.instance;
        this.client = new SocketClient(midlet.getAppProperty("Server-Address"));
        this.sendQueue = new SendQueueWorker(this.client);
        new Thread(this.client).start();
        new Thread(this.sendQueue).start();
    }

    /**
     * Queues one packet of the given type that holds the value as an int.
     */
    public void send(int type, int value) {
        Packet packet = new Packet(type);
        try {
            packet.getWriter().writeInt(value);
        } catch (IOException e) {
        }
        this.sendQueue.enqueue(packet);
        packet.closeWriter();
    }

    public void selectMode(int mode) {
        send(20, mode);
    }

    public void invite(int id) {
        send(21, id);
    }

    public void kick(int id) {
        send(22, id);
    }

    public void addFriend(int id) {
        send(23, id);
    }

    public void placeBet(int coins) {
        send(24, coins);
    }

    public void shutdown() {
        this.client.close();
        instance = null;
    }

    /**
     * Called by SocketClient for each packet from the server. The answer to a mode selection
     * lists the room's other members (a count, then id, name and ready flag of each), which fill
     * the room's slots after the player's own; each member's avatar is looked up. The answer to
     * an avatar request (packet 38) holds the id and the image bytes, which are saved.
     */
    static void received(int type, DataInputStream in) throws IOException {
        // The portal's own packet 20 (a selection) gets the same answer; it has no room to fill.
        if (type == 20 && GameScreen.taskList != null) {
            Vector slots = GameScreen.taskList.slots;
            int count = in.readByte();
            for (int i = 1; i <= count && i < slots.size(); ++i) {
                PlayerSlot slot = (PlayerSlot) slots.elementAt(i);
                slot.id = in.readInt();
                slot.name = in.readUTF();
                slot.ready = in.readBoolean();
                slot.setState(1);
                AvatarCache.getAvatar((short) slot.id);
            }
        } else if (type == 1) {
            // The portal's login; the game never sends packet 1.
            Client.loggedIn(in);
        } else if (type == 38) {
            AvatarData avatar = AvatarCache.getAvatar(in.readShort());
            avatar.data = new byte[in.available()];
            in.readFully(avatar.data);
            AvatarCache.saveAvatar(avatar);
        } else if (OlaMEMIDlet.instance != null) {
            // The portal's other waits; the game reads no answer to its packets 22 and 23.
            Client.answered(type);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NetworkManager");
        instance = null;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

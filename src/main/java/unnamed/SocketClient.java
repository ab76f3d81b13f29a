/*
 * The connection to the server. run opens the address, sets connected and then reads the
 * server's packets, each a short type, an int length and that many bytes, handing them to
 * NetworkManager until the connection ends or close is called; then running is cleared.
 * sendPacket writes a packet in the same form.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import calrarel.CalraRel;

final class SocketClient implements Runnable {

    boolean connected;
    boolean running = true;
    private final String address;
    private StreamConnection connection;
    private DataOutputStream out;

    static {
        CalraRel.classLoaded("SocketClient");
    }

    SocketClient(String address) {
        this.address = address;
    }

    public final void run() {
        try {
            this.connection = (StreamConnection) Connector.open(this.address);
            this.out = this.connection.openDataOutputStream();
            DataInputStream in = this.connection.openDataInputStream();
            this.connected = true;
            while (this.running) {
                int type = in.readShort();
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                NetworkManager.received(type, new DataInputStream(new ByteArrayInputStream(bytes)));
            }
        } catch (Exception e) {
            CalraRel.out.println("SocketClient: " + e);
        }
        close();
    }

    static void sendPacket(SocketClient client, Packet packet) throws IOException {
        byte[] bytes = packet.bytes();
        client.out.writeShort(packet.type);
        client.out.writeInt(bytes.length);
        client.out.write(bytes);
        client.out.flush();
    }

    final void close() {
        this.running = false;
        this.connected = false;
        try {
            this.connection.close();
        } catch (Exception e) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SocketClient");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

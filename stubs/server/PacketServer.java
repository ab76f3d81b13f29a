/*
 * Stand-in for the game and portal servers, which are not part of this project. It listens on
 * 127.0.0.1 (port from the first argument, 7070 if none), accepts the program's connections and
 * prints every packet it gets: the type and the bytes in hex. A packet is a short type, an int
 * length and that many bytes. It answers a login (type 1) with two accounts (names), two products
 * (name and label) and three items of the main screen (name and code), each list after its count.
 * It answers two more requests: a mode selection (type 20) with the room's
 * other members, a count and then id, name and ready flag of each; an avatar request (type 38)
 * with the id and the bundled placeholder image /av/1.png from its class path. An item use (11),
 * a pack request (13), a title page request (22) and a registration (23) get an empty answer of
 * their type; the pack is not paid.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class PacketServer implements Runnable {

    private final Socket socket;

    PacketServer(Socket socket) {
        this.socket = socket;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7070;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("PacketServer listening on 127.0.0.1:" + port);
        while (true) {
            new Thread(new PacketServer(server.accept())).start();
        }
    }

    public void run() {
        System.out.println("connected " + this.socket.getRemoteSocketAddress());
        try {
            DataInputStream in = new DataInputStream(this.socket.getInputStream());
            DataOutputStream out = new DataOutputStream(this.socket.getOutputStream());
            while (true) {
                int type = in.readShort();
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                StringBuffer hex = new StringBuffer();
                for (int i = 0; i < bytes.length; i++) {
                    hex.append(Integer.toHexString(0x100 | (bytes[i] & 0xff)).substring(1)).append(' ');
                }
                System.out.println("packet type " + type + ", " + bytes.length + " bytes: " + hex.toString().trim());
                if (type == 20) {
                    out.writeShort(20);
                    out.writeInt(22);
                    out.writeByte(2);
                    out.writeInt(101);
                    out.writeUTF("Lan");
                    out.writeBoolean(true);
                    out.writeInt(102);
                    out.writeUTF("Minh");
                    out.writeBoolean(false);
                    out.flush();
                } else if (type == 1) {
                    ByteArrayOutputStream answer = new ByteArrayOutputStream();
                    DataOutputStream data = new DataOutputStream(answer);
                    data.writeByte(2);
                    data.writeUTF("lan");
                    data.writeUTF("minh");
                    data.writeByte(2);
                    data.writeUTF("ngay");
                    data.writeUTF("Gói ngày");
                    data.writeUTF("tuan");
                    data.writeUTF("Gói tuần");
                    data.writeByte(3);
                    data.writeUTF("Bài hát");
                    data.writeInt(1);
                    data.writeUTF("Hình nền");
                    data.writeInt(2);
                    data.writeUTF("Trò chơi");
                    data.writeInt(3);
                    out.writeShort(1);
                    out.writeInt(answer.size());
                    out.write(answer.toByteArray());
                    out.flush();
                } else if (type == 38) {
                    InputStream png = PacketServer.class.getResourceAsStream("/av/1.png");
                    byte[] image = new byte[png.available()];
                    new DataInputStream(png).readFully(image);
                    out.writeShort(38);
                    out.writeInt(bytes.length + image.length);
                    out.write(bytes);
                    out.write(image);
                    out.flush();
                } else if (type == 11 || type == 13 || type == 22 || type == 23) {
                    out.writeShort(type);
                    out.writeInt(0);
                    out.flush();
                }
            }
        } catch (EOFException e) {
        } catch (IOException e) {
            System.out.println(e);
        }
        System.out.println("disconnected " + this.socket.getRemoteSocketAddress());
    }
}

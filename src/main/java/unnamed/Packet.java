/*
 * One request to the server: a type and the bytes written through its writer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * Holds a request's type and gathers its payload in memory: callers write fields through
 * getWriter, then closeWriter, and bytes returns a copy of everything written.
 */
public class Packet {

    final int type;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final DataOutputStream writer = new DataOutputStream(this.buffer);

    static {
        CalraRel.classLoaded("Packet");
    }

    public Packet(int type) {
        this.type = type;
    }

    public DataOutputStream getWriter() {
        return this.writer;
    }

    /**
     * Closing a ByteArrayOutputStream has no effect, so bytes still returns the full payload
     * afterwards.
     */
    public void closeWriter() {
        try {
            this.writer.close();
        } catch (IOException e) {
        }
    }

    byte[] bytes() {
        return this.buffer.toByteArray();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Packet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

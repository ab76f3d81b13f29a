/*
 * Encrypts the saved user name and password. newKey makes a fresh random 16-byte key; encrypt
 * turns a string into its UTF-8 bytes run through the RC4 stream cipher under that key, after one
 * marker byte, so that even a one-character value gives more than one byte; decrypt reverses it.
 * An empty or null string encrypts to null.
 */
package unnamed;

import java.util.Random;

import calrarel.CalraRel;

final class DataCipher {

    static {
        CalraRel.classLoaded("DataCipher");
    }

    static byte[] newKey() {
        Random random = new Random(System.currentTimeMillis() ^ new Object().hashCode());
        byte[] key = new byte[16];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) random.nextInt();
        }
        return key;
    }

    static byte[] encrypt(byte[] key, String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        byte[] plain;
        try {
            plain = text.getBytes("UTF-8");
        } catch (Exception e) {
            plain = text.getBytes();
        }
        byte[] data = new byte[plain.length + 1];
        data[0] = 1;
        System.arraycopy(plain, 0, data, 1, plain.length);
        crypt(key, data);
        return data;
    }

    static String decrypt(byte[] key, byte[] data) {
        byte[] plain = new byte[data.length];
        System.arraycopy(data, 0, plain, 0, data.length);
        crypt(key, plain);
        try {
            return new String(plain, 1, plain.length - 1, "UTF-8");
        } catch (Exception e) {
            return new String(plain, 1, plain.length - 1);
        }
    }

    // RC4: the key schedules a 256-byte state, whose keystream is XORed over every byte after the
    // first, which stays as the marker.
    private static void crypt(byte[] key, byte[] data) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        for (int n = 1, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            data[n] ^= s[(s[i] + s[j]) & 0xff];
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DataCipher");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

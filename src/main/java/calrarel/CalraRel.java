/*
 * Runtime helpers shared by every class of the suite. classLoaded records the key of each class
 * whose static state has been set up; resetClasses, called when a MIDlet is destroyed, cleans and
 * re-initialises every recorded key through ClassManager, so a MIDlet started again in the same VM
 * begins from fresh static state. The record store and image helpers do the plain MIDP work; the
 * key that each caller passes names the class on whose behalf the call is made. The global key
 * methods hand a canvas's key events back to its PublicKeys methods.
 */
package calrarel;

import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.misc.PublicKeys;

public final class CalraRel {

    public static PrintStream out = System.out;

    /**
     * Keys recorded by classLoaded, each once, in the order first seen.
     */
    private static Vector loadedKeys = new Vector();

    private CalraRel() { }

    public static synchronized void classLoaded(String key) {
        if (!loadedKeys.contains(key)) {
            loadedKeys.addElement(key);
        }
    }

    /**
     * Cleans every recorded class, then re-runs each one's static setup. Keys recorded while the
     * set-up runs are kept for the next reset.
     */
    public static void resetClasses() {
        String[] keys;
        synchronized (CalraRel.class) {
            keys = new String[loadedKeys.size()];
            loadedKeys.copyInto(keys);
            loadedKeys.removeAllElements();
        }
        for (int index = 0; index < keys.length; index++) {
            ClassManager.cleanClass(keys[index]);
        }
        for (int index = 0; index < keys.length; index++) {
            ClassManager.reinitClass(keys[index]);
        }
    }

    public static RecordStore openRecordStore(String name, boolean create, String key) throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    public static String[] listRecordStores(String key) {
        return RecordStore.listRecordStores();
    }

    public static void deleteRecordStore(String name, String key) throws RecordStoreException {
        RecordStore.deleteRecordStore(name);
    }

    public static Image createImage(String path, String key) throws java.io.IOException {
        return Image.createImage(path);
    }

    public static void globalKeyPressed(PublicKeys canvas, int keyCode) {
        canvas.__keyPressed(keyCode);
    }

    public static void globalKeyReleased(PublicKeys canvas, int keyCode) {
        canvas.__keyReleased(keyCode);
    }

    public static void globalKeyRepeated(PublicKeys canvas, int keyCode) {
        canvas.__keyRepeated(keyCode);
    }
}

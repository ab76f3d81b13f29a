package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.util.JadProperties;

/*
 * Test helper: sets up MicroEmulator's default device without a window, the way
 * org.microemu.app.Headless does before it starts a MIDlet, so that lcdui (Image,
 * Font, Canvas, Graphics, bundled images) and RMS (memory record stores) work inside JUnit.
 * setAppProperty puts a JAD attribute (e.g. Server-Address) that MIDlet.getAppProperty returns.
 */
public class Emulator {

    private static Common common;
    private static MIDlet standIn;

    /* Sets the device up again when a test has ended a MIDlet, which starts the launcher. */
    public static synchronized void start() throws Exception {
        if (common != null && MIDletBridge.getCurrentMIDlet() == standIn) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        Field field = Headless.class.getDeclaredField("emulator");
        field.setAccessible(true);
        Common c = (Common) field.get(new Headless());
        List args = new ArrayList();
        args.add("--rms");
        args.add("memory");
        c.initParams(args, new DeviceEntry("Default device", null,
                "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        // Without a current MIDlet, MicroEmulator looks bundled images up through the boot class
        // loader and finds none; a stand-in MIDlet loaded from the class path lets them load.
        standIn = new MIDlet() {
            protected void startApp() {
            }

            protected void pauseApp() {
            }

            protected void destroyApp(boolean unconditional) {
            }
        };
        MIDletBridge.setCurrentMIDlet(standIn);
        common = c;
    }

    public static void setAppProperty(String name, String value) throws Exception {
        start();
        Field field = Common.class.getDeclaredField("jad");
        field.setAccessible(true);
        ((JadProperties) field.get(common)).getMainAttributes().putValue(name, value);
    }
}

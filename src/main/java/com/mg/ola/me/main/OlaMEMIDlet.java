/*
 * The portal MIDlet. startApp keeps the MIDlet and its display in the static fields the handlers
 * use, loads the saved settings and lets the screen manager show the home screen; a second
 * startApp after a pause only puts the canvas back. destroyApp resets every class's static state,
 * so a start in the same VM begins afresh, and then ends the MIDlet.
 */
package com.mg.ola.me.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;
import unnamed.ImageUtil;
import unnamed.Session;
import unnamed.SettingsStore;

public class OlaMEMIDlet extends MIDlet {

    // The running MIDlet, also the one whose Server-Address attribute the network code reads.
    public static OlaMEMIDlet instance;
    public static Display display;
    public static String accountName;

    static {
        CalraRel.classLoaded("com.mg.ola.me.main.OlaMEMIDlet");
    }

    protected void startApp() {
        if (instance == this) {
            display.setCurrent(ImageUtil.getCanvas());
            return;
        }
        // An exit through notifyDestroyed skips destroyApp, so a start after it resets here.
        if (instance != null) {
            CalraRel.resetClasses();
        }
        instance = this;
        display = Display.getDisplay(this);
        // Started on its own, the portal quits where one inside the platform hands exit to it.
        Session.standalone = true;
        SettingsStore.getInstance();
        ImageUtil.start(display);
        SettingsStore.getInstance().showExpiryDialog(System.currentTimeMillis());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        CalraRel.resetClasses();
        notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("com.mg.ola.me.main.OlaMEMIDlet");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        display = null;
        accountName = null;
    }
}

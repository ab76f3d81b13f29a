/*
 * The game MIDlet. startApp remembers the running MIDlet, so other classes can read its
 * attributes, and shows the game canvas, built on the first start. destroyApp stops the game,
 * cleans and re-initialises the static state of every loaded class, so a start in the same VM
 * begins afresh, and tells the device the MIDlet has ended. sendSms sends one text message on
 * its own thread and reports the outcome through the two notices.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;

public final class TerrainMidlet extends MIDlet {

    public static TerrainMidlet instance;
    /**
     * The player, set by PlayerData.init; the same object as GameScreen.playerData.
     */
    public static PlayerData player;
    GameScreen screen;

    static {
        CalraRel.classLoaded("TerrainMidlet");
    }

    protected void startApp() {
        instance = this;
        if (this.screen == null) {
            this.screen = new GameScreen();
        }
        Display.getDisplay(this).setCurrent(this.screen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        this.screen.stopGame();
        CalraRel.resetClasses();
        this.notifyDestroyed();
    }

    /**
     * The address comes as "sms://" plus the number; SmsSender adds that prefix itself, so it is
     * given the number alone.
     */
    public static void sendSms(String content, String address, SuccessNotice onSuccess, FailureNotice onFailure) {
        new SmsSender(content, address.substring(6), onSuccess, onFailure).start();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TerrainMidlet");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        player = null;
    }
}

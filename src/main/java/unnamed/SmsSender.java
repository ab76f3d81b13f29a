/*
 * Sends one text SMS on a background thread through the Wireless Messaging API and reports the
 * outcome through optional Command callbacks. start launches a new thread that runs run, which
 * opens the connection, builds and sends the message, then tries to close the connection. Without
 * a failure callback, a failed send shows an Alert with the configured failure text instead.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import calrarel.CalraRel;

public class SmsSender implements Runnable {

    private String address;
    private String content;
    private Command onSuccess;
    private Command onFailure;

    static {
        CalraRel.classLoaded("u");
    }

    /**
     * Leaves onFailure null, so failures take the Alert path in run.
     */
    public SmsSender(String payload, String address, Command onSuccess) {
        content = payload;

        this.address = address;
        this.onSuccess = onSuccess;
    }

    public SmsSender(String payload, String address, Command onSuccess, Command onFailure) {
        content = payload;
        this.address = address;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void start() {
        new Thread(this).start();
    }

    public void run() {
        String url = "sms://" + address;
        DebugLog.log(SmsSender.class, ">>>>>>>>: " + url);
        MessageConnection msgCon = null;
        try {
            msgCon = (MessageConnection) Connector.open(url);

            Message msg = msgCon.newMessage(MessageConnection.TEXT_MESSAGE);
            ((TextMessage) msg).setAddress(url);
            DebugLog.log(SmsSender.class, "Data gui di: |" + content + "|");
            DebugLog.log(SmsSender.class, "Kich thuoc cua goi byte gui di la :" + (content == null ? 0 : content.length()));
            // Underscores in the payload are sent as hyphens, so a_b becomes a-b.
            String payload = content == null ? null : content.replace('_', '-');

            CalraRel.out.println("SMS Content: " + payload);

            ((TextMessage) msg).setPayloadText(payload);
            msgCon.send(msg);
            // Callbacks run on the sender thread, and an exception thrown by onSuccess is caught
            // below like a send failure.
            if (onSuccess != null) {
                onSuccess.execute();
            }
        } catch (Throwable e) {
            DebugLog.log(SmsSender.class, "Send caught: ");
            DebugLog.log(SmsSender.class, e);
            if (onFailure != null) {
                onFailure.execute();
            } else {
                ImageUtil.reset();
                OlaMEMIDlet.display.setCurrent(new Alert(Config.getInstance().sendFailedText));
            }
        }
        // Closing is attempted after either outcome, and a close error is only logged and never
        // reaches the callbacks.
        if (msgCon != null) {
            try {
                msgCon.close();
            } catch (Throwable e) {
                DebugLog.log(SmsSender.class, "Closing connection caught: ");
                DebugLog.log(SmsSender.class, e);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("u");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

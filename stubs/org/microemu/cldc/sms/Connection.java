/*
 * Stand-in for a phone's SMS service: MicroEmulator opens "sms://..." addresses through this
 * class. Nothing is sent; each message's address and text are written as one line to the file
 * named by the system property sms.log, or to standard output when it is not set.
 */
package org.microemu.cldc.sms;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements MessageConnection, ConnectionImplementation {

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        return this;
    }

    public Message newMessage(String type) {
        return new Text();
    }

    public synchronized void send(Message message) throws IOException {
        Text text = (Text) message;
        String file = System.getProperty("sms.log");
        PrintWriter log = new PrintWriter(file == null ? new OutputStreamWriter(System.out, "UTF-8")
                : new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
        log.println("SMS to " + text.address + ": " + text.payload);
        if (file == null) {
            log.flush();
        } else {
            log.close();
        }
    }

    public void close() {
    }

    static class Text implements TextMessage {
        String address;
        String payload;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPayloadText(String text) {
            this.payload = text;
        }
    }
}

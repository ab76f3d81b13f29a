/*
 * Stand-in for the JSR-120 (Wireless Messaging API) interface of the same name, which no
 * registry here serves; it has only the members SmsSender calls.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {

    String TEXT_MESSAGE = "text";

    Message newMessage(String type);

    void send(Message message) throws IOException;
}

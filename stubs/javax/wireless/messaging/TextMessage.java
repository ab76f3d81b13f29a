/*
 * Stand-in for the JSR-120 (Wireless Messaging API) interface of the same name, which no
 * registry here serves; it has only the member SmsSender calls.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {

    void setPayloadText(String text);
}

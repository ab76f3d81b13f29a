/*
 * Stand-in for the JSR-120 (Wireless Messaging API) interface of the same name, which no
 * registry here serves; it has only the member SmsSender calls.
 */
package javax.wireless.messaging;

public interface Message {

    void setAddress(String address);
}

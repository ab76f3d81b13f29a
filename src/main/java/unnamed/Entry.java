/*
 * A ranked entry of a Host list: a product or person of the platform with a rank that orders the
 * list. The list's own user also keeps here the names of the friends added and of those invited
 * who have not answered yet.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public class Entry extends Product {

    public long rank;
    // Display options the user left unchecked (2, 4, 8), as ConfirmAction sends them.
    public short flags;
    public Vector contacts = new Vector();
    public Vector pendingInvites = new Vector();

    static {
        CalraRel.classLoaded("Entry");
    }

    // text is read as Product.parse reads it: "type,status,id,code,name".
    public Entry(String text, long rank) {
        parse(text);
        this.rank = rank;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void addContact(String name) {
        this.contacts.addElement(name);
    }

    public void addPendingInvite(String name) {
        this.pendingInvites.addElement(name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Entry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

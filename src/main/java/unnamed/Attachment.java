/*
 * What a chat line carries besides its text: the entry it stands for, here a friend whose invite
 * is still open. A line with one shows the attachment marker for a while after it is selected.
 */
package unnamed;

import calrarel.CalraRel;

public final class Attachment {

    public Entry entry;

    static {
        CalraRel.classLoaded("Attachment");
    }

    public Attachment(Entry entry) {
        this.entry = entry;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Attachment");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

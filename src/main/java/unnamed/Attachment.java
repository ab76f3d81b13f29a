/*
 * What a chat line carries besides its text when it stands for a friend whose invite is still
 * open. A line with one shows the attachment marker for a while after it is selected.
 */
package unnamed;

import calrarel.CalraRel;

public final class Attachment {

    static {
        CalraRel.classLoaded("Attachment");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Attachment");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

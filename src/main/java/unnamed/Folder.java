/*
 * A named folder of list entries: the source whose entries dialog types 2 and 3 list (the groups
 * folder is ImageUtil.defaultSource) and the folder of dialogs that DialogHandler offers. It
 * keeps the entry the user chose last; its key names the dialog that shows it.
 */
package unnamed;

import calrarel.CalraRel;

public class Folder extends ListItem {
    private ListItem[] entries;
    public ListItem selected;

    static {
        CalraRel.classLoaded("Folder");
    }

    public Folder(String name, String[] names) {
        super(name);
        entries = new ListItem[names.length];
        for (int i = 0; i < names.length; i++)
            entries[i] = new ListItem(names[i]);
    }

    public Folder getFolder() {
        return this;
    }

    public ListItem[] getEntries() {
        return entries;
    }

    public ListItem getSelected() {
        return selected;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Folder");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * A list of ranked entries shown as chat lines (ChatLineItem), one under the other, with one line
 * focused and one chosen. rebuild sorts the entries by rank with a RankComparator and makes the
 * lines again; a list that belongs to a user first takes its entries from the user's friends,
 * friends whose invite is still open sorting last and carrying an Attachment. Up and down move the
 * focus and choose the focused entry, as fire does.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Host extends Item {

    public Vector entries = new Vector();
    private Entry user;
    private ChatLineItem[] lines = new ChatLineItem[0];
    private int focused;
    private int selected;
    private Comparator comparator = new RankComparator(this);

    static {
        CalraRel.classLoaded("Host");
    }

    public Host(Entry user, int y, int width) {
        this.user = user;
        this.itemY = y;
        this.itemWidth = width;
        this.active = true;
    }

    public Entry getUser() {
        return this.user;
    }

    public boolean contains(String name) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (((Entry) this.entries.elementAt(i)).getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public Entry getFocused() {
        return this.entries.isEmpty() ? null : (Entry) this.entries.elementAt(this.focused);
    }

    public Entry getSelected() {
        return this.entries.isEmpty() ? null : (Entry) this.entries.elementAt(this.selected);
    }

    public void rebuild() {
        if (this.user != null) {
            this.entries.removeAllElements();
            for (int i = 0; i < this.user.contacts.size(); i++) {
                String name = (String) this.user.contacts.elementAt(i);
                this.entries.addElement(new Entry("0,1," + i + ",," + name,
                        this.user.pendingInvites.contains(name) ? 1 : 0));
            }
        }
        // Insertion sort: the lists are short.
        for (int i = 1; i < this.entries.size(); i++) {
            Object e = this.entries.elementAt(i);
            int j = i;
            while (j > 0 && this.comparator.compare(this.entries.elementAt(j - 1), e) > 0) {
                this.entries.setElementAt(this.entries.elementAt(j - 1), j);
                j--;
            }
            this.entries.setElementAt(e, j);
        }
        this.lines = new ChatLineItem[this.entries.size()];
        int y = this.itemY;
        for (int i = 0; i < this.lines.length; i++) {
            Entry e = (Entry) this.entries.elementAt(i);
            this.lines[i] = new ChatLineItem(EmoticonIcons.replaceSmileys(e.getName()), 0, -1,
                    TextLayout.normalRenderer, this.itemWidth, this, 0);
            this.lines[i].itemY = y;
            y += this.lines[i].itemHeight + 2;
            if (this.user != null && this.user.pendingInvites.contains(e.getName())) {
                this.lines[i].attachment = new Attachment();
            }
        }
        this.focused = this.selected = 0;
        if (this.lines.length > 0) {
            this.lines[0].onSelected(true);
        }
    }

    public void handleKey(int key) {
        if (this.lines.length == 0) {
            return;
        }
        if (key == -1 || key == -2) {
            this.lines[this.focused].onSelected(false);
            this.selected = this.focused = (this.focused + (key == -1 ? this.lines.length - 1 : 1)) % this.lines.length;
            this.lines[this.focused].onSelected(true);
        } else if (key == -5) {
            this.selected = this.focused;
        }
    }

    public void tick() {
        if (this.lines.length > 0) {
            this.lines[this.focused].updateBlink();
        }
    }

    public void paint(Graphics g) {
        for (int i = 0; i < this.lines.length; i++) {
            this.lines[i].drawItem(g, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Host");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

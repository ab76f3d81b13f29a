/*
 * A one-line text field of a dialog, with its label drawn above it. Typed characters are added
 * while the text is shorter than the cap (mode 1 takes digits only), -8 deletes the last one, and
 * the fire key runs onSubmit when enterSubmits is set. Mode 2 shows the text as stars; an empty
 * field shows its hint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class InputField extends UiComponent {
    private String label;
    private String text;
    private String hint = "";
    private int mode;
    private int maxLength = 64;
    /** false thì ô chỉ có viền khi đang chọn */
    public boolean bordered = true;
    public boolean enterSubmits;
    public Command onSubmit;

    static {
        CalraRel.classLoaded("InputField");
    }

    public InputField(String label, String text, int x, int y, int width, int mode) {
        this.label = label;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = BitmapFont.mainFont.getHeight() + 6;
        this.mode = mode;
    }

    public String getText() {
        return text;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void handleKey(int keyCode) {
        if (keyCode == -8) {
            if (text.length() > 0)
                text = text.substring(0, text.length() - 1);
        } else if (keyCode == -5) {
            if (enterSubmits && onSubmit != null)
                onSubmit.execute();
        } else if (keyCode >= 32 && text.length() < maxLength && (mode != 1 || keyCode >= '0' && keyCode <= '9')) {
            text += (char) keyCode;
        }
    }

    public void paint(Graphics g) {
        BitmapFont.mainFont.setColor(0xFFFFFF);
        if (label.length() > 0)
            BitmapFont.mainFont.drawString(g, label, x, y - BitmapFont.mainFont.getHeight(), 0);
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, width, height);
        if (bordered || isFocused())
            ImageUtil.drawRect(g, ImageUtil.palette[isFocused() ? 40 : 70], x, y, width, height, 1);
        String shown = text;
        if (mode == 2) {
            shown = "";
            for (int i = 0; i < text.length(); i++)
                shown += "*";
        }
        BitmapFont.mainFont.setColor(text.length() == 0 ? 0x808080 : 0);
        BitmapFont.mainFont.drawString(g, text.length() == 0 && !isFocused() ? hint : shown, x + 3, y + 3, 0);
        if (isFocused()) {
            g.setColor(0);
            int cx = x + 4 + BitmapFont.mainFont.stringWidth(shown);
            g.drawLine(cx, y + 3, cx, y + height - 4);
        }
    }

    // Typing goes to the end of the text, so insert puts s there and leaves the caret before
    // it; the caller moves the caret past it. An insert that would pass the cap is not made.
    // command remembers which command opened the field.
    public int caret;
    public int command;

    public void insert(String s) {
        if (text.length() + s.length() <= maxLength)
            text += s;
        caret = text.length() - s.length();
    }

    public void setActive(boolean active) {
        setFocused(active);
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * The game's one dialog: a framed, word-wrapped text in the middle of the screen over soft keys
 * for its left, middle and right buttons. edit shows it with a line that the number keys type
 * into ('*' types a minus sign, the clear key deletes) and makes it the active popup; getText
 * gives that line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class GameDialog extends SoftKeysView {

    private String text = "";
    /**
     * The typed line, or null when the dialog takes no input.
     */
    private StringBuffer typed;

    static {
        CalraRel.classLoaded("GameDialog");
    }

    final void show(String text, MenuOption left, MenuOption middle, MenuOption right) {
        this.text = text;
        this.leftKey = left;
        this.middleKey = middle;
        this.rightKey = right;
        this.typed = null;
    }

    final void edit(String prompt, MenuOption ok, MenuOption back) {
        this.show(prompt, ok, null, back);
        this.typed = new StringBuffer();
        GameScreen.activePopup = this;
    }

    final String getText() {
        return this.typed.toString();
    }

    public final void onKey(int keyCode) {
        if (this.typed == null) {
            return;
        }
        if (keyCode >= '0' && keyCode <= '9') {
            this.typed.append((char) keyCode);
        } else if (keyCode == '*') {
            this.typed.append('-');
        } else if (keyCode == -8 && this.typed.length() > 0) {
            this.typed.setLength(this.typed.length() - 1);
        }
    }

    public final void paint(Graphics g) {
        TextRenderer font = TextRenderer.menuText;
        int lineHeight = InputManager.lineHeight;
        String[] lines = TextRenderer.wrapText(this.text, GameScreen.screenWidth - 28, font);
        int rows = this.typed == null ? lines.length : lines.length + 1;
        int top = (GameScreen.screenHeight - rows * lineHeight) / 2 - 8;
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        InputManager.drawFrame(8, top, GameScreen.screenWidth - 16, rows * lineHeight + 16, g);
        for (int i = 0; i < lines.length; ++i) {
            font.drawString(g, lines[i], 14, top + 8 + i * lineHeight, 0);
        }
        if (this.typed != null) {
            int y = top + 8 + lines.length * lineHeight;
            g.setColor(0x804000);
            g.drawRect(14, y - 1, GameScreen.screenWidth - 29, lineHeight);
            font.drawString(g, this.typed.toString() + "_", 17, y + 1, 0);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Base view for three soft-key labels that draws each MenuOption's label along the bottom edge and
 * runs its action when the matching key flag is set. Subclasses fill leftKey, middleKey and
 * rightKey. A null key draws nothing and ignores its key.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class SoftKeysView {

    MenuOption leftKey;
    MenuOption middleKey;
    MenuOption rightKey;

    static {
        CalraRel.classLoaded("tw");
    }

    public void paint(Graphics g) {
        // Undoes any earlier translate and clip so labels land in screen coordinates. The Graphics
        // object is left in this state afterwards.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        if (this.leftKey != null) {
            TextRenderer.keyLabelText.drawText(g, this.leftKey.label, 5,
                    GameScreen.screenHeight - TextRenderer.keyLabelText.getHeight() - 4, 0);
        }
        if (this.middleKey != null) {
            TextRenderer.keyLabelText.drawText(g, this.middleKey.label, GameScreen.halfWidth,
                    GameScreen.screenHeight - TextRenderer.keyLabelText.getHeight() - 4, 1);
        }
        if (this.rightKey != null) {
            TextRenderer.keyLabelText.drawText(g, this.rightKey.label, GameScreen.screenWidth - 5,
                    GameScreen.screenHeight - TextRenderer.keyLabelText.getHeight() - 4, 2);
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onKey(int keyCode) {
    }

    public void update() {
        if (InputManager.keyStates[4]) {
            // The flag is cleared before the action runs, so one press fires once even if the
            // action throws. Keys are handled in middle, left, right order.
            InputManager.keyStates[4] = false;
            if (this.middleKey != null && this.middleKey.action != null) {
                this.middleKey.action.execute();
            }
        }
        if (InputManager.keyStates[5]) {
            InputManager.keyStates[5] = false;
            if (this.leftKey != null && this.leftKey.action != null) {
                this.leftKey.action.execute();
            }
        }
        if (InputManager.keyStates[6]) {
            InputManager.keyStates[6] = false;
            if (this.rightKey != null && this.rightKey.action != null) {
                this.rightKey.action.execute();
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

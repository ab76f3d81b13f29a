/*
 * Overlay with a first hint at the top of the screen, shown for the first hundred frames (about
 * six seconds) of the game.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class Tutorial implements Overlay {

    private int framesLeft = 100;

    static {
        CalraRel.classLoaded("Tutorial");
    }

    Tutorial() {
        GameScreen.overlays.addElement(this);
    }

    public final void update() {
        if (this.framesLeft > 0) {
            --this.framesLeft;
        }
    }

    public final void paint(Graphics g) {
        if (this.framesLeft > 0) {
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
            InputManager.drawFrame(4, 4, GameScreen.screenWidth - 8, InputManager.lineHeight + 4, g);
            TextRenderer.menuText.drawString(g, "Phím trái: Menu", 10, 8, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Tutorial");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

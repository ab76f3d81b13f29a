/*
 * The map view: ground of blocks of random height, wider than the screen, over the sky. While it
 * runs, the clouds drift and items fall over it; stop freezes it and refresh lays new ground,
 * clears the items and runs it again. A held left or right key pans the camera along the ground.
 * Chosen as an action, it becomes the current view.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class MapScene extends SoftKeysView implements Action {

    final ItemList items = new ItemList();
    boolean running = true;
    /**
     * Height of each 8 px column of ground.
     */
    private final int[] ground = new int[64];

    static {
        CalraRel.classLoaded("MapScene");
    }

    MapScene() {
        this.refresh();
    }

    final void stop() {
        this.running = false;
    }

    final void refresh() {
        for (int i = 0; i < this.ground.length; ++i) {
            this.ground[i] = 30 + ImageLoader.random(30);
        }
        this.items.items.removeAllElements();
        this.running = true;
    }

    public final void execute() {
        GameScreen.controller.view = this;
    }

    public final void update() {
        Camera camera = GameScreen.camera;
        if (InputManager.heldKey == 2 && camera.x > 0) {
            camera.x -= 4;
        } else if (InputManager.heldKey == 3 && camera.x < this.ground.length * 8 - GameScreen.screenWidth) {
            camera.x += 4;
        }
        super.update();
    }

    public final void paint(Graphics g) {
        g.setColor(0x6B8E23);
        for (int i = 0; i < this.ground.length; ++i) {
            g.fillRect(i * 8 - GameScreen.camera.x, GameScreen.screenHeight - this.ground[i], 8, this.ground[i]);
        }
        if (!this.running) {
            TextRenderer.menuText.drawString(g, "Tạm dừng", 6, 6, 0);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MapScene");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

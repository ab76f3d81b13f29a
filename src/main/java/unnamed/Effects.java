/*
 * Overlay of the items falling over the map while it runs. Every third frame it adds an item of
 * random size and type within the caps that SoundManager.level sets, every tenth frame a small
 * item of type 4, which ItemList keeps only by chance. Each item falls by one to three pixels a
 * frame and is removed below the screen. The items are painted only on the map with no dialog,
 * menu or list over it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class Effects implements Overlay {

    static {
        CalraRel.classLoaded("Effects");
    }

    Effects() {
        GameScreen.overlays.addElement(this);
    }

    public final void update() {
        MapScene map = GameScreen.mapScene;
        if (!map.running) {
            return;
        }
        ItemList list = map.items;
        if (GameScreen.frameCounter % 3 == 0) {
            int size = 2 + ImageLoader.random(3);
            list.addItemWithLimit(ImageLoader.random(GameScreen.screenWidth), 0, size, size, (byte) ImageLoader.random(8));
        }
        if (GameScreen.frameCounter % 10 == 0) {
            list.addItem(ImageLoader.random(GameScreen.screenWidth), 0, (byte) 4);
        }
        for (int i = list.items.size() - 1; i >= 0; --i) {
            Item item = (Item) list.items.elementAt(i);
            item.itemY += 1 + item.type % 3;
            if (item.itemY > GameScreen.screenHeight) {
                list.removeItem(item);
            }
        }
    }

    public final void paint(Graphics g) {
        if (GameScreen.controller.view != GameScreen.mapScene || GameScreen.activePopup != null
                || GameScreen.menuScreen.visible || GameScreen.listScreen.visible) {
            return;
        }
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        for (int i = 0; i < GameScreen.mapScene.items.items.size(); ++i) {
            Item item = (Item) GameScreen.mapScene.items.items.elementAt(i);
            g.setColor(item.type == 4 ? 0xFFD700 : 0xFFFFFF - item.type * 0x101010);
            g.fillRect(item.itemX, item.itemY, item.itemWidth, item.itemHeight);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Effects");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

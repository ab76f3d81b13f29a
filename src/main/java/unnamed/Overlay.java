/*
 * A layer that GameScreen updates and paints on every frame, over the view, the popup and any
 * open menu or list.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

interface Overlay {

    void update();

    void paint(Graphics g);
}

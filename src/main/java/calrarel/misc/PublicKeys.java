/*
 * Key callbacks of a canvas whose keys CalraRel passes on: the canvas hands each key event to
 * CalraRel.globalKeyPressed, globalKeyReleased or globalKeyRepeated, which call back here.
 */
package calrarel.misc;

public interface PublicKeys {

    void __keyPressed(int keyCode);

    void __keyReleased(int keyCode);

    void __keyRepeated(int keyCode);
}

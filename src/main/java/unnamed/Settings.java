/*
 * The effects setting. Chosen, it steps SoundManager.level to the next of its three values, saves
 * it in the record store, where Bootstrap reads it on the next start, and names the new level.
 */
package unnamed;

import calrarel.CalraRel;

final class Settings implements Action {

    static {
        CalraRel.classLoaded("Settings");
    }

    public final void execute() {
        SoundManager.level = (SoundManager.level + 1) % 3;
        AvatarCache.saveByte("fx", SoundManager.level);
        GameScreen.showMessage(SoundManager.level == 0 ? "Hiệu ứng: nhiều"
                : SoundManager.level == 1 ? "Hiệu ứng: vừa" : "Hiệu ứng: ít");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Settings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Action whose execute call refreshes the map scene held in GameScreen's static field, so that
 * scene must exist before it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements Action {
   static {
      CalraRel.classLoaded("yg");
   }

   RefreshAction(GameConfig config) {
   }

   public final void execute() {
      GameScreen.mapScene.refresh();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

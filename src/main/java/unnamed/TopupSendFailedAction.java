/*
 * Action that opens the shared GameScreen dialog with a fixed Vietnamese error saying the top-up
 * message could not be sent, with one OK button.
 */
package unnamed;

import calrarel.CalraRel;

final class TopupSendFailedAction implements Action {
   static {
      CalraRel.classLoaded("yj");
   }

   TopupSendFailedAction(GameConfig config) {
   }

   public final void execute() {
      GameScreen.showMessage("Không thể gởi tin nhắn nạp tiền. Xin kiểm tra tiền và thử khởi động lại game.");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

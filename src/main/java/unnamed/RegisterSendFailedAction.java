/*
 * Action that opens the shared GameScreen dialog with a fixed Vietnamese error saying the
 * registration message could not be sent, plus a single OK button that closes it.
 */
package unnamed;

import calrarel.CalraRel;

final class RegisterSendFailedAction implements Action {
   static {
      CalraRel.classLoaded("yi");
   }

   RegisterSendFailedAction(ServerChannel channel) {
   }

   public final void execute() {
      GameScreen.showMessage("Không thể gởi tin nhắn đăng ký. Xin kiểm tra tiền và thử khởi động lại game.");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yi");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

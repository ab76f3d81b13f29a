/*
 * Action that, when executed, opens the shared GameScreen dialog with a fixed Vietnamese notice
 * about a finished top-up and a single OK button that closes it.
 */
package unnamed;

import calrarel.CalraRel;

final class PaymentDoneAction implements Action {
   static {
      CalraRel.classLoaded("yh");
   }

   PaymentDoneAction(GameConfig config) {
   }

   public final void execute() {
      GameScreen.showMessage("Đã nạp tiền xong. Xin chờ tin nhắn xác nhận. Lưu ý bạn chỉ nạp được 3 lần trong 5 phút.");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Plain holder of three public byte fields; its only behaviour is registering its class with
 * CalraRel when loaded.
 */
package unnamed;

import calrarel.CalraRel;

public final class ByteTriple {
   public byte firstByte;
   public byte secondByte;
   public byte thirdByte;

   static {
      CalraRel.classLoaded("ym");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ym");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

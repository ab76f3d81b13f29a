/*
 * Plain holder of three public int fields; its only behaviour is registering its class with
 * CalraRel when loaded.
 */
package unnamed;

import calrarel.CalraRel;

public final class IntTriple {
   public int firstInt;
   public int secondInt;
   public int thirdInt;

   static {
      CalraRel.classLoaded("yp");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Background sender that drains a first-in, first-out packet queue onto a SocketClient. Other code
 * may call enqueue at any time. While the client's running flag is set, run polls every 10 ms and,
 * only while the client is connected, sends every queued packet in arrival order. An IOException
 * from a send ends the loop and the thread.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

final class SendQueueWorker implements Runnable {
   private SocketClient client;
   private final Vector queue;

   static {
      CalraRel.classLoaded("yk");
   }

   public SendQueueWorker(SocketClient client) {
      this.client = client;
      this.queue = new Vector();
   }

   public final void enqueue(Packet packet) {
      this.queue.addElement(packet);
   }

   public final void run() {
      try {
         while(this.client.running) {
            if(this.client.connected) {
               while(this.queue.size() > 0) {
                  Packet packet = (Packet)this.queue.elementAt(0);
                  // The packet is removed before it is sent, so a packet whose send throws is
                  // dropped, not retried.
                  this.queue.removeElementAt(0);
                  SocketClient.sendPacket(this.client, packet);
               }
            }

            try {
               Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
         }

      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

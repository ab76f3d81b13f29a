/*
 * Caches avatar entries by id and keeps small values in the record store. getAvatar first checks
 * an in-memory table, then tries a bundled image and then a saved record. If neither exists, it
 * queues a request packet to the server and caches an entry that carries only the id, so later
 * calls return that entry at once and do not send again. The other helpers keep one record per
 * named store and are used for avatars and for string and single-byte values.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class AvatarCache {
   private static Hashtable cache;

   public static AvatarData getAvatar(short id) {
      AvatarData cached;
      // Ids are boxed as Short keys; separately boxed equal ids still match because Short compares
      // by value.
      if((cached = (AvatarData)cache.get(new Short(id))) != null) {
         return cached;
      } else {
         AvatarData avatar;
         if((avatar = loadAvatarImage(id)) != null) {
            cache.put(new Short(id), avatar);
         } else {
            // not available locally: request it from the server and cache an empty entry
            NetworkManager network = NetworkManager.getInstance();
            // Packet type 38 carries only the id, written as a short; if the write fails, the
            // packet is still queued.
            Packet packet = new Packet(38);
            try {
               packet.getWriter().writeShort(id);
            } catch (IOException e) {
               ;
            }
            network.sendQueue.enqueue(packet);
            packet.closeWriter();
            // The cached entry holds only the id, and it stops repeat requests for this id.
            avatar = new AvatarData();
            avatar.id = id;
            cache.put(new Short(id), avatar);
         }

         return avatar;
      }
   }

   public static void saveAvatar(AvatarData avatar) {
      // Saved under "avi" plus the id, e.g. id 12 gives "avi12", the same name that
      // loadAvatarImage reads.
      writeRecord("avi" + avatar.id, avatar.data);
   }

   private static AvatarData loadAvatarImage(short id) {
      Image image;
      // The bundled resource is tried first, e.g. "/av/12.png" for id 12.
      if((image = ImageLoader.load("/av/" + id + ".png")) != null) {
         AvatarData avatar = new AvatarData();
         avatar.id = id;
         return avatar;
      } else {
         // With no saved record, this is null and bytes.length throws; the catch leaves image
         // null, so the method returns null.
         byte[] bytes = readRecord("avi" + id);

         try {
            image = Image.createImage(bytes, 0, bytes.length);
         } catch (Exception e) {
            ;
         }

         if(image != null) {
            AvatarData avatar = new AvatarData();
            avatar.id = id;
            return avatar;
         } else {
            return null;
         }
      }
   }

   /**
    * Reads record 1 only; any failure, including a store that does not exist, gives null.
    */
   private static byte[] readRecord(String name) {
      RecordStore store = null;
      try {
         byte[] record = (store = CalraRel.openRecordStore(name, false, "yo")).getRecord(1);
         store.closeRecordStore();
         return record;
      } catch (Exception e) {
         closeStore(store);
         return null;
      }
   }

   // Closes a store that a failed read or write left open.
   private static void closeStore(RecordStore store) {
      try {
         if(store != null) {
            store.closeRecordStore();
         }
      } catch (Exception e) {
      }
   }

   private static void writeRecord(String name, byte[] bytes) {
      RecordStore store = null;
      try {
         // Each store keeps exactly one record: record 1 is overwritten if present, otherwise it
         // is added.
         if((store = CalraRel.openRecordStore(name, true, "yo")).getNumRecords() > 0) {
            store.setRecord(1, bytes, 0, bytes.length);
         } else {
            store.addRecord(bytes, 0, bytes.length);
         }

         store.closeRecordStore();
      } catch (Exception e) {
         e.printStackTrace();
         closeStore(store);
      }
   }

   public static void saveString(String key, String value) {
      // getBytes here and new String in readString both use the platform's default encoding, so
      // the round trip matches.
      writeRecord(key, value.getBytes());
   }

   public static String readString(String key) {
      byte[] bytes;
      // A missing or unreadable record reads back as an empty string.
      return (bytes = readRecord(key)) == null?"":new String(bytes);
   }

   public static void saveByte(String key, int value) {
      byte[] bytes = new byte[1];
      // Only the low 8 bits are kept, and readByte returns a signed byte, so 200 reads back as
      // -56; a missing record reads as 0.
      bytes[0] = (byte)value;
      writeRecord(key, bytes);
   }

   public static int readByte(String key) {
      byte[] bytes;
      return (bytes = readRecord(key)) == null?0:bytes[0];
   }

   static {
      CalraRel.classLoaded("yo");
      cache = new Hashtable();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("yo");
      cache = new Hashtable();
   }

   public static void staticSuperCleaningRoutine() {
      // After clearing, getAvatar fails until staticClinitSuperClone creates a new table.
      cache = null;
   }
}

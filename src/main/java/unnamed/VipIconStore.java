/*
 * Keeps the VIP icon id and image in a two-record store, record 1 holding the id as decimal text
 * and record 2 the image bytes. load reads both once into Session.vipIconId and Sync, falling back
 * to id 0 on any failure. save loads first, writes only a new non-zero id, and mirrors it into the
 * same shared state.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * Read/Write Vip Icon to Record Store
 */

public final class VipIconStore {
    private static boolean loaded;

    static {
        CalraRel.classLoaded("rv");
        loaded = false;
    }

    public static void load() {
        if (loaded) return;
        try {
            RecordStore store = CalraRel.openRecordStore("ola3_vip_icon_38", true, "rv");
            try {
                Session.vipIconId = Integer.parseInt(new String(store.getRecord(1)));
                byte[] record = store.getRecord(2);
                Sync.getInstance().setVipIcon(record);
                store.closeRecordStore();
            } catch (Exception e) {
                Session.vipIconId = 0;
                store.closeRecordStore();
            }
        } catch (Exception e) {
            Session.vipIconId = 0;
        }
        // Set even after a failure, so load does not retry until the flag is cleared.
        loaded = true;
    }

    public static void save(int vipId, byte[] data) {
        if (!loaded) load();
        // Skipping id 0 and the current id means saving the same icon again does no store writes.
        if (vipId == 0 || vipId == Session.vipIconId) return;
        RecordStore store = null;
        try {
            store = CalraRel.openRecordStore("ola3_vip_icon_38", true, "rv");
            // A store without exactly two records is deleted and recreated when non-empty, so the
            // two added records get ids 1 and 2 that later setRecord calls rely on.
            if (store.getNumRecords() != 2) {
                if (store.getNumRecords() > 0) {
                    store.closeRecordStore();
                    CalraRel.deleteRecordStore("ola3_vip_icon_38", "rv");
                    store = CalraRel.openRecordStore("ola3_vip_icon_38", true, "rv");
                }
                byte[] bytes = String.valueOf(vipId).getBytes();
                store.addRecord(bytes, 0, bytes.length);
                store.addRecord(data, 0, data.length);
            } else {
                byte[] bytes = String.valueOf(vipId).getBytes();
                store.setRecord(1, bytes, 0, bytes.length);
                store.setRecord(2, data, 0, data.length);
            }
            Session.vipIconId = vipId;
            Sync.getInstance().setVipIcon(data);
            store.closeRecordStore();
        } catch (Exception ignore) {
            // A failed write leaves the store open; close it.
            try {
                if (store != null) store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rv");
        loaded = false;
    }

    public static void staticSuperCleaningRoutine() {
        loaded = false;
    }
}

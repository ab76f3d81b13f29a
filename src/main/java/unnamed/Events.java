/*
 * Event codes and the values of the last chosen product that the portal sends with its events.
 */
package unnamed;

import calrarel.CalraRel;

public class Events {
    /** Tên và mã của sản phẩm vừa chọn (chỉ sản phẩm loại 1) */
    public static String selectedName;
    public static String selectedCode;
    /** Mã sự kiện dùng vật phẩm */
    public static short useItem = 9;

    static {
        CalraRel.classLoaded("Events");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Events");
        selectedName = null;
        selectedCode = null;
        useItem = 9;
    }

    public static void staticSuperCleaningRoutine() {
        selectedName = null;
        selectedCode = null;
        useItem = 0;
    }
}

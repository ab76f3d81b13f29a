/*
 * The two fonts of the portal's popup menus: normal rows and the selected row.
 */
package unnamed;

import calrarel.CalraRel;

public final class Fonts {

    public static StyledFont normal, bold;

    static {
        CalraRel.classLoaded("Fonts");
        createFonts();
    }

    private static void createFonts() {
        normal = new StyledFont(0, 0, 8);
        bold = new StyledFont(0, 1, 8);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Fonts");
        createFonts();
    }

    public static void staticSuperCleaningRoutine() {
        normal = bold = null;
    }
}

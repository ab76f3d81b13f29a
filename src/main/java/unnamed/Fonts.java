/*
 * The two fonts of the portal's popup menus: normal rows and the selected row.
 */
package unnamed;

import javax.microedition.lcdui.Font;

import calrarel.CalraRel;

public final class Fonts {

    public static StyledFont normal, bold;

    static {
        CalraRel.classLoaded("Fonts");
        createFonts();
    }

    private static void createFonts() {
        normal = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        bold = new StyledFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Fonts");
        createFonts();
    }

    public static void staticSuperCleaningRoutine() {
        normal = bold = null;
    }
}

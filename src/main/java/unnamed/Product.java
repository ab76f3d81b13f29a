/*
 * A product or session entry of the platform: id, code, name, type and status. parse reads them
 * from the text "type,status,id,code,name"; a shorter text sets only the type.
 */
package unnamed;

import calrarel.CalraRel;

public class Product {
    private int type;
    private char status;
    private String id;
    private String code;
    private String name;

    static {
        CalraRel.classLoaded("Product");
    }

    public void parse(String text) {
        String[] fields = StringUtil.split(text, ",", 5);
        type = Integer.parseInt(fields[0]);
        if (fields.length == 5) {
            status = fields[1].charAt(0);
            id = fields[2];
            code = fields[3];
            name = fields[4];
        }
    }

    public int getType() {
        return type;
    }

    public char getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Product");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

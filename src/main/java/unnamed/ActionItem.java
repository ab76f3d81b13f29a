/*
 * Mutable holder for one menu action, with a name fixed at construction plus optional label, URL,
 * phone number, SMSC, price, expiry, options, hint, product and detail. Each optional field stays
 * null, or 0 for expiry, until its setter runs, and setters store values as given, without
 * validation or copying.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Indicates the action to perform when user selects a menu item
 */

public final class ActionItem {
    /**
     * Set only by the constructor; there is no setter, so it is fixed for the item's life.
     */
    private String name;

    private String label;

    /**
     * Defaults to 0; stored and returned unchanged, with no unit applied here.
     */
    private long expiry;

    private String url;

    private String phoneNo;

    private String smsc;

    private String price;

    /**
     * Holds the caller's array reference itself, so changes made through the returned array show
     * up here too.
     */
    private Option[] options;

    private String hint;

    private Product product;

    private String detail;

    static {
        CalraRel.classLoaded("ru");
    }

    public ActionItem(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final String getSmsc() {
        return smsc;
    }

    public final void setSmsc(String smsc) {
        this.smsc = smsc;
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String toString() {
        // Builds the summary in a fixed order, adding a tagged segment only for each non-null
        // label, URL, phone, SMSC and price; e.g. name "buy" with only price "5" set gives
        // "[Action] buy [PRICE] 5".
        String s = "[Action] " + name
                + (label != null ? " [Label] " + label : "")
                + (url != null ? " [URL] " + url : "")
                + (phoneNo != null ? " [Phone No] " + phoneNo : "")
                + (smsc != null ? " [SMSC] " + smsc : "")
                + (price != null ? " [PRICE] " + price : "");
        // Each option is appended after a space using its own toString, so a null element throws
        // NullPointerException.
        if (options != null) {
            for (int i = 0; i < options.length; i++) {
                s = s + " " + options[i].toString();
            }
            return s;
        }
        return s;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final Option[] getOptions() {
        return options;
    }

    public final void setOptions(Option[] options) {
        this.options = options;
    }

    public final String getHint() {
        return hint;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final long getExpiry() {
        return expiry;
    }

    public final void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public final Product getProduct() {
        return product;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }

    public final String getDetail() {
        return detail;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ru");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * The recently opened items: parallel arrays of names and urls, index by index. serialize joins
 * them as "name|url|name|url", the form that SettingsStore.getRecentItems splits again; with no
 * entries it gives null.
 */
package unnamed;

import calrarel.CalraRel;

final class RecentList {

    private String[] names;
    private String[] urls;

    static {
        CalraRel.classLoaded("RecentList");
    }

    String[] getNames() {
        return names;
    }

    String[] getUrls() {
        return urls;
    }

    void setNames(String[] names) {
        this.names = names;
    }

    void setUrls(String[] urls) {
        this.urls = urls;
    }

    String serialize() {
        if (names == null || urls == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < names.length && i < urls.length; i++) {
            if (i > 0) {
                buffer.append('|');
            }
            buffer.append(names[i]).append('|').append(urls[i]);
        }
        return buffer.toString();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RecentList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

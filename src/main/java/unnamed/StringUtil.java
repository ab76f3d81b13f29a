/*
 * String helpers that CLDC lacks. split cuts a string at every occurrence of a plain delimiter, as
 * String.split would: with a positive limit into at most that many parts, with 0 (the two-argument
 * form) dropping empty trailing parts, with a negative limit keeping them. parseTrackList reads the
 * track list that SettingsStore.saveTrackList writes (the count, then one "name:title" line per
 * track), and formatDate writes a time as dd/mm/yyyy.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import calrarel.CalraRel;

final class StringUtil {

    static {
        CalraRel.classLoaded("StringUtil");
    }

    static String[] split(String text, String delimiter) {
        return split(text, delimiter, 0);
    }

    static String[] split(String text, String delimiter, int limit) {
        Vector parts = new Vector();
        int start = 0;
        int end;
        while ((limit <= 0 || parts.size() < limit - 1)
                && (end = text.indexOf(delimiter, start)) >= 0) {
            parts.addElement(text.substring(start, end));
            start = end + delimiter.length();
        }
        parts.addElement(text.substring(start));
        if (limit == 0) {
            while (parts.size() > 1 && ((String) parts.lastElement()).length() == 0) {
                parts.removeElementAt(parts.size() - 1);
            }
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    static Track[] parseTrackList(String text) {
        String[] lines = split(text, "\n");
        Track[] tracks = new Track[lines.length - 1];
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            tracks[i - 1] = new Track(lines[i].substring(0, colon), lines[i].substring(colon + 1));
        }
        return tracks;
    }

    static String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        return (day < 10 ? "0" : "") + day + (month < 10 ? "/0" : "/") + month + "/"
                + calendar.get(Calendar.YEAR);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StringUtil");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * State of the signed-in portal session: account, item lists, actions and download counters.
 */
package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

public class Session {

    static {
        CalraRel.classLoaded("Session");
    }

    // The accounts and products of the signed-in user, and the account chosen.
    public static ActionItem[] accounts;
    public static String accountName;
    public static ActionItem[] actions;
    public static String actionsTitle;
    // The friends list (a Host) of each account, kept while the portal runs.
    public static Hashtable friends = new Hashtable();

    /**
     * The home screen's list entries: its first, second and third items.
     */
    public static Button[] getPrimaryItems() {
        MainMenuScreen home = (MainMenuScreen) ImageUtil.homeScreen;
        return new Button[] {MainMenuScreen.getFirstItem(home), MainMenuScreen.getSecondItem(home), MainMenuScreen.getThirdItem(home)};
    }

    public static Button[] getSecondaryItems() {
        return new Button[] {MainMenuScreen.backItem};
    }

    // Id of the VIP icon that VipIconStore loaded or saved; 0 when there is none.
    public static int vipIconId;

    // Whether the user logged in, and the download the loading dialog counts (bytes).
    public static boolean connected;
    public static boolean showDownload;
    public static int downloaded, downloadTotal;

    // The selection screen offers its fourth option (the title page) only with extendedOptions;
    // a standalone portal quits where one inside the platform hands exit to it (event 38).
    public static boolean extendedOptions;
    public static boolean standalone;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
        friends = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
        friends = null;
        extendedOptions = false;
        standalone = false;
        connected = showDownload = false;
        downloaded = downloadTotal = 0;
        accounts = null;
        accountName = null;
        actions = null;
        actionsTitle = null;
        vipIconId = 0;
    }
}

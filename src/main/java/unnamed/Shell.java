/*
 * The portal's tools screen, reached from the home menu's settings list. Its menu opens the
 * friends screen, the item screen, the system entries (Model) and the title page, and turns the
 * clock on or off (ToggleAction). The first shell made is also the clock's runner: while
 * ImageUtil.running it repaints once a second, and a shell on screen shows the time.
 */
package unnamed;

import java.util.Calendar;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Shell extends BaseScreen implements Command, Runnable {

    static {
        CalraRel.classLoaded("Shell");
    }

    public Shell() {
        init();
        if (ImageUtil.runner == null) {
            ImageUtil.runner = this;
        }
    }

    protected void initSoftKeys() {
        this.softKeys.buttons = new Button[] {this.menuKey, this.homeItem};
    }

    public void createMenu() {
        Config c = Config.getInstance();
        clearItems();
        Host friends = (Host) Session.friends.get("" + Session.accountName);
        if (friends == null) {
            friends = new Host(new Entry("0,1,0,," + Session.accountName, 0), 5, ImageUtil.screenWidth);
            Session.friends.put("" + Session.accountName, friends);
        }
        addItem(new Button(c.friendsText, new ParentScreen(friends)));
        addItem(new Button(c.itemsText, new GameContext()));
        addItem(new Button(c.clockText, new ToggleAction(this)));
        Button system = new Button(c.systemText, new Model(this));
        system.closesMenu = false;
        addItem(system);
        addItem(new Button(c.titleText, new ShowTitleAction(this)));
    }

    public void execute() {
        ImageUtil.previousScreen = ImageUtil.currentScreen;
        ImageUtil.show(this);
    }

    public void run() {
        while (ImageUtil.running && ImageUtil.runner == this) {
            ImageUtil.repaint();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }
    }

    public void stop() {
        ImageUtil.running = false;
    }

    protected void paint(Graphics g) {
        super.paint(g);
        if (ImageUtil.running) {
            Calendar now = Calendar.getInstance();
            int s = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
            TextLayout.normalRenderer.setColor(0);
            TextLayout.normalRenderer.drawString(g, s / 3600 + ":" + (s / 600 % 6) + (s / 60 % 10) + ":" + (s % 60 / 10) + (s % 10),
                    ImageUtil.screenWidth - 5, 5, 2);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Shell");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Every test shares the one GameScreen started in start() and its static state. Each test picks up
 * where the previous one left the views, popups and room, which is why the name order is fixed.
 * The first test ends the game thread's loop and adds an overlay whose update clears running. From
 * then on, frame sets running to true before each call to run, and that overlay clears it again,
 * so run makes one pass and returns. Keys are the device's negative codes, or the character itself
 * for digits and '*'.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/*
 * The game's start, menus, dialogs, room work, map, shop and inventory through the GameScreen that
 * the game MIDlet shows. The tests run in the order of their names. After the first has watched the
 * game's own thread, each frame runs on the test thread: a key goes in through keyPressed as the
 * device sends it, then one pass of GameScreen.run.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {

    /**
     * Negative key codes for the arrows, fire and the two soft keys; frame passes them to
     * keyPressed unchanged.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
    static GameScreen screen;
    static int runs;

    @BeforeClass
    public static void start() throws Exception {
        // The emulator device must exist before the MIDlet is created, or Image, Font and RMS have
        // nothing to run on.
        Emulator.start();
        TerrainMidlet midlet = new TerrainMidlet();
        midlet.startApp();
        screen = midlet.screen;
    }

    /**
     * A key code of 0 means no key, only a frame, which lets animations advance without input.
     */
    static void frame(int keyCode) {
        if (keyCode != 0) {
            screen.keyPressed(keyCode);
        }
        screen.running = true;
        screen.run();
    }

    static void keys(int[] codes) {
        for (int i = 0; i < codes.length; ++i) {
            frame(codes[i]);
        }
    }

    static String label(int index) {
        return ((MenuOption) GameScreen.menuScreen.items.elementAt(index)).label;
    }

    /**
     * Field.get returns the live static array, so writing to it (as x[0] = screenWidth does) moves
     * the cloud that the game draws next.
     */
    static int[] cloudX() throws Exception {
        Field field = SkyBackground.class.getDeclaredField("cloudX");
        field.setAccessible(true);
        return (int[]) field.get(null);
    }

    @Test(timeout = 10000)
    public void gameStartRunsLoopPaintsAndDriftsClouds() throws Exception {
        assertTrue(GameScreen.screenWidth > 0);
        assertEquals(GameScreen.screenHeight, InputManager.screenHeight);
        // While the game's own thread runs, the frame counter must rise and cloud 1 must drift
        // right during the 400 ms sleep.
        int firstFrame = GameScreen.frameCounter;
        int[] x = cloudX();
        int cloudStart = x[1];
        Thread.sleep(400);
        assertTrue(GameScreen.frameCounter > firstFrame);
        assertTrue(x[1] > cloudStart);
        // A cloud placed at the right edge must have been moved to a negative x within 200 ms.
        x[0] = GameScreen.screenWidth;
        Thread.sleep(200);
        assertTrue(x[0] < 0);

        Image image = Image.createImage(GameScreen.screenWidth, GameScreen.screenHeight);
        screen.paint(image.getGraphics());
        int[] pixel = new int[1];
        // Masking with 0xFFFFFF drops the alpha byte, so only the colour is compared: sky blue at
        // the right edge, halfway down.
        image.getRGB(pixel, 0, 1, GameScreen.screenWidth - 2, GameScreen.halfHeight, 1, 1);
        assertEquals(0x87CEEB, pixel[0] & 0xFFFFFF);
        // The tutorial overlay's box is painted over the view in the first frames.
        image.getRGB(pixel, 0, 1, GameScreen.screenWidth - 8, 6, 1, 1);
        assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);

        // From here on, frames run one at a time on the test thread.
        screen.running = false;
        // The sleep gives the game thread time to see running false and leave its loop before
        // frames run here.
        Thread.sleep(200);
        // Each pass calls update on this overlay, which stops the loop after one frame.
        GameScreen.overlays.addElement(new Overlay() {
            public void update() {
                screen.running = false;
            }

            public void paint(Graphics g) {
            }
        });
    }

    @Test(timeout = 10000)
    public void menusListsAndSoftKeys() {
        assertSame(GameScreen.mapScene, GameScreen.controller.view);
        frame(SOFT_LEFT);
        ListState list = GameScreen.listScreen;
        assertTrue(list.visible);
        frame(UP);
        // UP on the first entry wraps to the last one, index size - 1.
        assertEquals(list.items.size() - 1, list.selectedIndex);
        keys(new int[] {DOWN, DOWN, FIRE});
        assertFalse(list.visible);
        assertSame(GameScreen.taskList, GameScreen.controller.view);
        assertTrue(GameScreen.menuScreen.visible);
        frame(SOFT_RIGHT);
        assertFalse(GameScreen.menuScreen.visible);

        keys(new int[] {SOFT_LEFT, UP, FIRE});
        // This menu has 5 entries; entries 0 and 4 are checked by their labels.
        assertEquals(5, GameScreen.menuScreen.items.size());
        assertEquals("Chọn chế độ chơi", label(0));
        assertEquals("Đặt tên trận chiến", label(4));
        frame(SOFT_RIGHT);

        Shop shop = GameScreen.shop;
        // The shop's list command builds a two-entry menu, and FIRE on the first entry switches
        // the view to the shop in mode 2.
        shop.listCommand.execute();
        assertEquals(2, GameScreen.menuScreen.items.size());
        frame(FIRE);
        assertSame(shop, GameScreen.controller.view);
        assertEquals(2, shop.mode);
        frame(SOFT_LEFT);
        assertEquals(2, GameScreen.menuScreen.items.size());
        frame(SOFT_RIGHT);
        // A selection one past the last shop item leaves a single entry in the soft-key menu
        // instead of two.
        shop.selectedIndex = shop.items.size();
        frame(SOFT_LEFT);
        assertEquals(1, GameScreen.menuScreen.items.size());
        keys(new int[] {SOFT_RIGHT, SOFT_RIGHT});
        assertSame(GameScreen.mapScene, GameScreen.controller.view);

        // Soft-key labels: the middle one centred on the screen, the right one ending 5 px in.
        SoftKeysView view = new SoftKeysView() { };
        view.middleKey = new MenuOption("Chọn", null);
        view.rightKey = new MenuOption("Trở về", null);
        int w = GameScreen.screenWidth, h = GameScreen.screenHeight;
        Image shot = Image.createImage(w, h);
        // A new mutable image starts white, and the labels are drawn in black, so every non-white
        // pixel belongs to a label.
        TextRenderer.keyLabelText.setColor(0);
        view.paint(shot.getGraphics());
        int[] rgb = new int[w * h];
        shot.getRGB(rgb, 0, w, 0, 0, w, h);
        int rightmost = -1;
        boolean rightOfCentre = false;
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xFFFFFF) != 0xFFFFFF) {
                rightmost = Math.max(rightmost, i % w);
                rightOfCentre |= i % w > GameScreen.halfWidth && i % w < GameScreen.halfWidth + 8;
            }
        }
        // The rightmost label pixel lies right of the centre and at most 5 px from the right edge;
        // some pixel 1 to 7 px right of the centre shows that the middle label spans the centre.
        assertTrue(rightmost > GameScreen.halfWidth && rightmost <= w - 5);
        assertTrue(rightOfCentre);
    }

    @Test(timeout = 10000)
    public void popupDialogsTakeTheFrameAndClose() {
        // The one-element array lets the anonymous Action count its runs.
        final int[] ran = new int[1];
        Action count = new Action() {
            public void execute() {
                ++ran[0];
            }
        };
        // Chosen from the section list while another message is up, the top-up asks first.
        keys(new int[] {SOFT_LEFT, DOWN, DOWN, DOWN, DOWN});
        GameScreen.showMessage("Đã gửi thành công");
        frame(FIRE);
        // The top-up's question replaces the message, and its "Có" key runs GameScreen.config.
        assertEquals("Có", GameScreen.dialogScreen.leftKey.label);
        assertSame(GameScreen.config, GameScreen.dialogScreen.leftKey.action);
        frame(SOFT_RIGHT);
        assertNull(GameScreen.activePopup);

        GameScreen.taskList.execute();
        frame(SOFT_RIGHT);
        GameScreen.showMessage("Tin");
        // While a message is up, DOWN goes to the popup, so the task list's selection stays 0.
        frame(DOWN);
        assertEquals(0, GameScreen.taskList.selected);
        frame(FIRE);
        assertNull(GameScreen.activePopup);

        GameScreen.showMessageWithAction("Tin", count);
        // FIRE closes this message and runs its action exactly once.
        frame(FIRE);
        assertNull(GameScreen.activePopup);
        assertEquals(1, ran[0]);

        GameScreen.showConfirm("Hỏi", count);
        assertEquals("Có", GameScreen.dialogScreen.leftKey.label);
        // The right key closes the confirm without running the action; the left key runs it, so
        // the count reaches 2.
        frame(SOFT_RIGHT);
        assertNull(GameScreen.activePopup);
        assertEquals(1, ran[0]);
        GameScreen.showConfirm("Hỏi", count);
        frame(SOFT_LEFT);
        assertEquals(2, ran[0]);

        GameScreen.showCancelable("Chờ");
        frame(FIRE);
        assertNull(GameScreen.activePopup);
        GameScreen.showInfo("Chờ");
        // An info popup ignores FIRE and both soft keys; only hideDialog closes it.
        keys(new int[] {FIRE, SOFT_LEFT, SOFT_RIGHT});
        assertSame(GameScreen.dialogScreen, GameScreen.activePopup);
        GameScreen.hideDialog();
        assertNull(GameScreen.activePopup);

        // The bet dialog's back button is BackCommand, the password dialog's is ClearCommand.
        keys(new int[] {SOFT_LEFT, UP, FIRE, DOWN, FIRE});
        assertSame(GameScreen.dialogScreen, GameScreen.activePopup);
        frame(SOFT_RIGHT);
        assertNull(GameScreen.activePopup);
        keys(new int[] {SOFT_LEFT, UP, FIRE, DOWN, DOWN, FIRE});
        assertSame(GameScreen.dialogScreen, GameScreen.activePopup);
        frame(SOFT_RIGHT);
        assertNull(GameScreen.activePopup);
    }

    @Test(timeout = 10000)
    public void roomWork() {
        TaskList room = GameScreen.taskList;
        // Player count from its dialog: 6 slots.
        keys(new int[] {SOFT_LEFT, UP, FIRE, DOWN, DOWN, DOWN, FIRE, '6', SOFT_LEFT});
        assertNull(GameScreen.activePopup);
        // Typing '6' and confirming with the left soft key sets 6 slots.
        assertEquals(6, room.slots.size());

        // Slot 1 is made an occupied, ready member with id 7, so the kick has someone to refuse.
        PlayerSlot member = (PlayerSlot) room.slots.elementAt(1);
        member.id = 7;
        member.name = "An";
        member.setState(1);
        member.ready = true;
        // Kick is refused for a ready member.
        keys(new int[] {DOWN, FIRE, UP, FIRE});
        assertSame(GameScreen.dialogScreen, GameScreen.activePopup);
        assertEquals(7, member.id);
        frame(FIRE);

        // A bet above the coins gets its message; a negative one leaves the dialog open.
        keys(new int[] {SOFT_LEFT, UP, FIRE, DOWN, FIRE, '5', '0', '0', '0', SOFT_LEFT});
        assertSame(GameScreen.dialogScreen, GameScreen.activePopup);
        assertNull(GameScreen.dialogScreen.rightKey);
        frame(FIRE);
        // The '*' key enters a minus sign, giving "-5".
        keys(new int[] {SOFT_LEFT, UP, FIRE, DOWN, FIRE, '*', '5', SOFT_LEFT});
        assertEquals("-5", GameScreen.achievements.input.getText());
        frame(SOFT_RIGHT);

        // Flush empties every slot but the player's.
        keys(new int[] {SOFT_LEFT, DOWN, FIRE});
        // The flush leaves slot 0, the player's, occupied with state 1 and empties the member's
        // slot.
        assertEquals(0, member.state);
        assertEquals(1, ((PlayerSlot) room.slots.elementAt(0)).state);
        // An empty slot offers no member commands.
        room.selected = 1;
        frame(FIRE);
        assertFalse(GameScreen.menuScreen.visible);
        // Reset: back to four slots, no ready flags; refresh fits the slots to the count.
        room.roomName = "12";
        keys(new int[] {SOFT_LEFT, DOWN, DOWN, DOWN, FIRE});
        assertEquals("", room.roomName);
        assertEquals(4, room.slots.size());
        room.playerCount = 2;
        keys(new int[] {SOFT_LEFT, DOWN, DOWN, FIRE});
        assertEquals(2, room.slots.size());
        // Start lays the map anew and shows it.
        GameScreen.mapScene.stop();
        keys(new int[] {SOFT_LEFT, FIRE});
        assertSame(GameScreen.mapScene, GameScreen.controller.view);
        assertTrue(GameScreen.mapScene.running);
    }

    @Test(timeout = 10000)
    public void shopMapInventoryItemsAndGrid() throws Exception {
        Inventory inventory = GameScreen.inventory;
        inventory.execute();
        frame(FIRE);
        // Opening the inventory and pressing FIRE stops the map, and a frame without a key leaves
        // the clouds where they were.
        assertFalse(GameScreen.mapScene.running);
        int[] x = cloudX();
        int still = x[1];
        frame(0);
        assertEquals(still, x[1]);

        // The inventory's grid: left wraps to the row end, up and down wrap over the columns.
        GridCursor cursor = inventory.cursor;
        // The grid has rows of 5 and 4 rows: LEFT on 0 gives 4, the row end, and after RIGHT back
        // to 0, UP gives 15, the start of the last row.
        frame(LEFT);
        assertEquals(4, cursor.cursor);
        frame(RIGHT);
        frame(UP);
        assertEquals(15, cursor.cursor);
        frame(0);
        // lastPos moves over several frames, between 0 and 20 after one frame, and reaches 20
        // after twenty more.
        assertTrue(GridCursor.lastPos > 0 && GridCursor.lastPos < 20);
        for (int i = 0; i < 20; ++i) {
            frame(0);
        }
        assertEquals(20, GridCursor.lastPos);
        // DOWN on the last row wraps to 0.
        frame(DOWN);
        assertEquals(0, cursor.cursor);

        inventory.cells[3] = 2;
        // The item in cell 3 (count 2) is used up, leaving 0, and a dialog reports it.
        keys(new int[] {SOFT_LEFT, DOWN, FIRE});
        assertEquals(0, inventory.cells[3]);
        assertSame(GameScreen.dialogScreen, GameScreen.activePopup);
        frame(FIRE);

        // The map's right soft key refreshes it: running again, its earlier items gone.
        GameScreen.mapScene.items.addItem(0, 0, (byte) 1);
        Object fallen = GameScreen.mapScene.items.items.lastElement();
        frame(SOFT_RIGHT);
        assertTrue(GameScreen.mapScene.running);
        assertFalse(GameScreen.mapScene.items.items.contains(fallen));

        Shop shop = GameScreen.shop;
        shop.items.removeAllElements();
        Shop.reload(shop);
        // From an emptied list, reload fills the shop with 5 items.
        assertEquals(5, shop.items.size());

        ItemList list = new ItemList();
        int[][] caps = {{30, 20}, {20, 13}, {10, 6}};
        // SoundManager.level picks the caps: at level 0, forty type-3 adds stop at 20, then forty
        // type-6 adds bring the whole list to 30, so the first cap counts all items.
        for (int level = 0; level < 3; ++level) {
            SoundManager.level = level;
            list.items.removeAllElements();
            for (int i = 0; i < 40; ++i) {
                list.addItemWithLimit(0, 0, 2, 2, (byte) 3);
            }
            assertEquals(caps[level][1], list.items.size());
            for (int i = 0; i < 40; ++i) {
                list.addItemWithLimit(0, 0, 2, 2, (byte) 6);
            }
            assertEquals(caps[level][0], list.items.size());
        }
        SoundManager.level = 0;
        list.items.removeAllElements();
        for (int i = 0; i < 20; ++i) {
            list.addItem(0, 0, (byte) 4);
        }
        // Type 4 is kept only by chance: some of 20 tries, not all.
        assertTrue(list.items.size() > 0 && list.items.size() < 20);
        Object first = list.items.elementAt(0);
        list.removeItem(first);
        assertFalse(list.items.contains(first));
    }
}

/*
 * Checks that a MIDlet ended with destroyApp, followed by a new one started in the same VM, begins
 * from fresh static state. The game gets new menus and no leftover overlays or popup. The portal
 * drops an unsaved setting but reloads the saved one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.microedition.midlet.MIDlet;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/*
 * Start again with fresh state: a MIDlet ended through destroyApp and started again in the same VM
 * begins from the classes' initial static state, which CalraRel restores through ClassManager.
 */
public class RestartTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @After
    public void standInAgain() throws Exception {
        // The emulator is started again after each test, since each test ends its MIDlets with
        // destroyApp.
        Emulator.start();
    }

    private static void call(MIDlet midlet, String name, boolean withFlag) throws Exception {
        // startApp and destroyApp are protected in MIDlet, so they are looked up there and invoked
        // reflectively, and dispatch still reaches the subclass override. withFlag selects
        // destroyApp(boolean) and passes true, which makes the end unconditional.
        Method method = withFlag ? MIDlet.class.getDeclaredMethod(name, new Class[] {boolean.class})
                : MIDlet.class.getDeclaredMethod(name, new Class[0]);
        method.setAccessible(true);
        method.invoke(midlet, withFlag ? new Object[] {Boolean.TRUE} : new Object[0]);
    }

    @Test
    public void gameStartsAgainWithNewMenusAndOverlays() throws Exception {
        TerrainMidlet first = new TerrainMidlet();
        call(first, "startApp", false);
        MenuState menu = GameScreen.menuScreen;
        menu.visible = true;
        GameScreen.showMessage("x");
        call(first, "destroyApp", true);

        // After destroyApp the menu is a new, hidden object, and the overlays and popup are gone.
        assertNotSame(menu, GameScreen.menuScreen);
        assertFalse(GameScreen.menuScreen.visible);
        assertEquals(0, GameScreen.overlays.size());
        assertEquals(null, GameScreen.activePopup);

        TerrainMidlet second = new TerrainMidlet();
        call(second, "startApp", false);
        assertNotNull(GameScreen.controller);
        call(second, "destroyApp", true);
    }

    @Test
    public void portalStartsAgainAndReloadsItsSettings() throws Exception {
        CalraRel.resetClasses();
        OlaMEMIDlet first = new OlaMEMIDlet();
        call(first, "startApp", false);
        // Only the value saved before destroyApp must come back on the next start.
        SettingsStore.settings[20] = "saved";
        SettingsStore.getInstance().saveSettings();
        SettingsStore.settings[20] = "changed, never saved";
        call(first, "destroyApp", true);

        call(new OlaMEMIDlet(), "startApp", false);
        assertEquals("saved", SettingsStore.settings[20]);
        assertNotNull(ImageUtil.homeScreen);
        assertTrue(Session.standalone);
    }
}

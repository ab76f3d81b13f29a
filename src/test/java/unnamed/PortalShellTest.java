/*
 * Tests the selection screen, the registration form, the shell actions, and how Host ranks its
 * entries. It reuses PortalChatTest's device setup, its home() and its helpers, among them tool,
 * request, key and g. Tests trigger an action, read the request it sends with request(type), then
 * use answer() to feed back an empty reply of that type, which moves the portal past the wait.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.PortalChatTest.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

/* The selection screen, the registration form and the shell actions, reached from the tools
 * screen (Shell). Shares the device, server and key helpers of PortalChatTest. */
public class PortalShellTest {

    @BeforeClass
    public static void device() throws Exception {
        // Runs PortalChatTest's one-time setup, on which this class's request(type) calls depend.
        PortalChatTest.device();
    }

    @Before
    public void home() {
        // A new PortalChatTest instance exists only to run its per-test home().
        new PortalChatTest().home();
    }

    /** Items screen (row 2 of the tools), its first item chosen. */
    private static GameContext items() {
        // The cast fails unless row 2 of the tools opens a GameContext.
        tool(2);
        return (GameContext) ImageUtil.currentScreen;
    }

    /** The server's empty answer to a request the portal waits on. */
    private static void answer(int type) throws Exception {
        // An empty payload: the reply carries only its type.
        NetworkManager.received(type, new java.io.DataInputStream(new java.io.ByteArrayInputStream(new byte[0])));
    }

    @Test
    public void selectionScreenSendsChoicesAndLaysOutItsMenus() throws Exception {
        BaseScreen home = (BaseScreen) ImageUtil.currentScreen;
        // The first list action puts 2 entries in the home menu; the second puts 3.
        new ShowFirstListAction(home).execute();
        assertEquals(2, home.menu.items.size());
        new ShowSecondListAction(home).execute();
        assertEquals(3, home.menu.items.size());
        GameContext items = items();
        SelectionScreen s = new SelectionScreen(items.menu);
        s.execute();
        s.paint(g());
        new SelectFirstItemAction(s).execute();
        // Choosing the first item sends type 20 with "101\n1"; the second item sends "101\n2".
        assertEquals("101\n1", request(20));
        // The server answers a packet 20 with room members; the portal has no room to fill.
        GameScreen.taskList = null;
        // A one-byte type-20 payload with taskList null opens no dialog and leaves the selection
        // screen current.
        NetworkManager.received(20, new java.io.DataInputStream(new java.io.ByteArrayInputStream(new byte[] {2})));
        assertNull(ImageUtil.dialog);
        assertSame(s, ImageUtil.currentScreen);
        new SelectSecondItemAction(s).execute();
        assertEquals("101\n2", request(20));
        key(-6);
        assertEquals(3, s.menu.items.size());
        key(-7);
        // With extendedOptions set, the menu opens with 4 entries instead of 3. After two -7
        // presses the menu holds 2.
        Session.extendedOptions = true;
        key(-6);
        assertEquals(4, s.menu.items.size());
        Session.extendedOptions = false;
        key(-7);
        key(-7);
        assertEquals(2, s.menu.items.size());
        new ClearScreenAction(s).execute();
        assertNull(s.topPopup());
        // ShowTitleAction opens a type-0 dialog and sends an empty type-22 request. Its answer
        // closes the dialog and shows a MainMenuScreen.
        new ShowTitleAction(s).execute();
        assertEquals(0, ImageUtil.dialog.dialogType);
        assertEquals("", request(22));
        answer(22);
        assertNull(ImageUtil.dialog);
        assertTrue(ImageUtil.currentScreen instanceof MainMenuScreen);
        // ShowMainMenuAction leaves no dialog and shows a ProductsMenuScreen.
        new ShowMainMenuAction(s).execute();
        // The products menu takes the loading text's place.
        assertNull(ImageUtil.dialog);
        assertTrue(ImageUtil.currentScreen instanceof ProductsMenuScreen);
    }

    @Test
    public void registerFormTogglesModeValidatesAndRegisters() throws Exception {
        RegisterForm form = new RegisterForm();
        form.execute();
        // Choosing index 2 gives mode 3. Index 1 applied through ToggleModeCommand gives mode 1.
        RegisterForm.getModeChoice(form).setSelectedIndex(2, true);
        form.itemStateChanged(RegisterForm.getModeChoice(form));
        assertEquals(3, RegisterForm.getMode(form));
        RegisterForm.getModeChoice(form).setSelectedIndex(1, true);
        new ToggleModeCommand(form).execute();
        assertEquals(1, RegisterForm.getMode(form));
        // With empty fields, submitting opens no dialog.
        new SubmitFormCommand(form).execute();
        assertNull(ImageUtil.dialog);
        form.usernameField.setString("An");
        form.passwordField.setString("pw");
        form.numberField.setString("0123");
        new SubmitFormCommand(form).execute();
        assertEquals(Config.getInstance().pleaseWaitText, ImageUtil.dialog.messageLines[0]);
        // The type-23 request has seven lines. "An" arrives as "an", "0123" as "123", and the last
        // line is mode 1.
        assertEquals("an\npw\n\n\n123\n\n1", request(23));
        // Its answer replaces pleaseWaitText with sentText.
        answer(23);
        assertEquals(Config.getInstance().sentText, ImageUtil.dialog.messageLines[0]);
        new ExitConfirmCommand(form).execute();
        assertTrue(ImageUtil.currentScreen instanceof MainMenuScreen);
    }

    @Test
    public void shellActionsDoTheirWork() throws Exception {
        GameContext items = items();
        new Purchase(items).execute();
        // Purchase sends type 12 "101" and then shows purchaseSentText.
        key(-6);
        assertEquals("101", request(12));
        assertEquals(Config.getInstance().purchaseSentText, ImageUtil.dialog.messageLines[0]);
        new ItemUseAction(items).execute();
        // Using an item sends type 11 with useItem followed by ",0". After two -2 moves, using
        // again shows unavailableText.
        assertEquals(Events.useItem + ",0", request(11));
        answer(11);
        assertEquals(Config.getInstance().sentText, ImageUtil.dialog.messageLines[0]);
        ImageUtil.closeDialog();
        key(-2);
        key(-2);
        new ItemUseAction(items).execute();
        assertEquals(Config.getInstance().unavailableText, ImageUtil.dialog.messageLines[0]);

        Shell shell = new Shell();
        // Each ToggleAction flips ImageUtil.running.
        new ToggleAction(shell).execute();
        assertTrue(ImageUtil.running);
        new ToggleAction(shell).execute();
        assertFalse(ImageUtil.running);
        new Controller().execute();
        key(-6);
        assertEquals(Config.getInstance().mainMenuText, ImageUtil.dialog.messageLines[0]);
        new ShowInfoAction(new Model(shell)).execute();
        // The info message starts with the MIDlet-Version property.
        assertTrue(ImageUtil.dialog.messageLines[0].startsWith(OlaMEMIDlet.instance.getAppProperty("MIDlet-Version") + ""));
        SettingsStore.getInstance();
        // Reset writes "1" to settings entry 20 and returns to a MainMenuScreen.
        new ResetAction(new Model(shell)).execute();
        assertEquals("1", SettingsStore.settings[20]);
        assertTrue(ImageUtil.currentScreen instanceof MainMenuScreen);

        Host host = new Host(null, 0, 100);
        host.entries.addElement(new Entry("1,1,1,,b", 7));
        host.entries.addElement(new Entry("1,1,2,,a", 3));
        // After rebuild, focus is on entry "a", which was added second.
        host.rebuild();
        assertEquals("a", host.getFocused().getName());
        RankComparator c = new RankComparator(host);
        // The comparator puts null before any entry and counts two nulls as equal.
        assertEquals(-1, c.compare(null, host.getFocused()));
        assertEquals(1, c.compare(host.getFocused(), null));
        assertEquals(0, c.compare(null, null));
    }
}

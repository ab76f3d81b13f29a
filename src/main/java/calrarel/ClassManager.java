/*
 * Maps a class key string to a call on that class's static reset hooks, with one dispatcher that
 * re-runs static setup and another that runs static cleanup. Both methods hold no state and return
 * nothing, so they only forward control to the chosen class. The two chains list the same keys, so
 * a class added to or removed from one chain must change in the other as well, and needs a
 * matching import. Nothing here enforces an order between cleaning and re-initializing a class;
 * any order the program needs is up to the callers.
 */
package calrarel;

import com.mg.ola.me.main.OlaMEMIDlet;

import unnamed.ActionItem;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.AvatarCache;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.ByteTriple;
import unnamed.ChatLineItem;
import unnamed.Client;
import unnamed.Config;
import unnamed.DialogScreen;
import unnamed.EmoticonIcons;
import unnamed.Events;
import unnamed.Fonts;
import unnamed.GameScreen;
import unnamed.Globals;
import unnamed.GridCursor;
import unnamed.HorizontalSelectList;
import unnamed.IconFallback;
import unnamed.ImageLoader;
import unnamed.ImageUtil;
import unnamed.InputManager;
import unnamed.IntTriple;
import unnamed.ItemList;
import unnamed.ItemListScreen;
import unnamed.MainMenuScreen;
import unnamed.MediaEntry;
import unnamed.NamedValue;
import unnamed.NetworkManager;
import unnamed.OlaMenuScreen;
import unnamed.Player;
import unnamed.ProductsMenuScreen;
import unnamed.Session;
import unnamed.SettingsStore;
import unnamed.SkyBackground;
import unnamed.SmsSender;
import unnamed.SoftKeysView;
import unnamed.SoundManager;
import unnamed.StyledFont;
import unnamed.Sync;
import unnamed.TerrainMidlet;
import unnamed.TextBoxItem;
import unnamed.TextLayout;
import unnamed.TextRenderer;
import unnamed.TextUtil;
import unnamed.TypedChoiceGroup;
import unnamed.VipIconStore;

/**
 * Abstract with only static members, so it is never instantiated and serves purely as a namespace
 * for the two dispatchers. Most keys are the bare class name, such as "nt" or "TerrainMidlet". The
 * one class outside the imported package is matched by its fully qualified key
 * "com.mg.ola.me.main.OlaMEMIDlet", so passing just "OlaMEMIDlet" matches nothing. Matching uses
 * String.equals, so it is exact and case-sensitive: "AD" or "ad " with a trailing space is
 * ignored.
 */
public abstract class ClassManager
{
	// Re-runs the static initializer copy of the class named by the given key.
	public static void reinitClass(String key)
	{
		// The chain tests the key against each literal in turn and stops at the first match, so at
		// most one hook runs per call. An unknown or empty key falls through every branch and
		// returns quietly, and the caller gets no sign that nothing ran. A null key throws
		// NullPointerException on the first equals call. Java initializes a class before its first
		// static method call, so if the named class has not been used yet, its normal static
		// initializer runs just before staticClinitSuperClone does.
		if (key.equals("com.mg.ola.me.main.OlaMEMIDlet"))	OlaMEMIDlet.staticClinitSuperClone();
		else if (key.equals("fw"))					EmoticonIcons.staticClinitSuperClone();
		else if (key.equals("fx"))					MediaEntry.staticClinitSuperClone();
		else if (key.equals("i"))					DialogScreen.staticClinitSuperClone();
		else if (key.equals("ib"))					ItemListScreen.staticClinitSuperClone();
		else if (key.equals("ik"))					StyledFont.staticClinitSuperClone();
		else if (key.equals("ip"))					HorizontalSelectList.staticClinitSuperClone();
		else if (key.equals("ir"))					NamedValue.staticClinitSuperClone();
		else if (key.equals("mx"))					OlaMenuScreen.staticClinitSuperClone();
		else if (key.equals("nn"))					MainMenuScreen.staticClinitSuperClone();
		else if (key.equals("nt"))					ChatLineItem.staticClinitSuperClone();
		else if (key.equals("nx"))					TypedChoiceGroup.staticClinitSuperClone();
		else if (key.equals("ov"))					SettingsStore.staticClinitSuperClone();
		else if (key.equals("ox"))					TextBoxItem.staticClinitSuperClone();
		else if (key.equals("ru"))					ActionItem.staticClinitSuperClone();
		else if (key.equals("rv"))					VipIconStore.staticClinitSuperClone();
		else if (key.equals("rw"))					TextRenderer.staticClinitSuperClone();
		else if (key.equals("ry"))					ProductsMenuScreen.staticClinitSuperClone();
		else if (key.equals("u"))					SmsSender.staticClinitSuperClone();
		else if (key.equals("tf"))					GridCursor.staticClinitSuperClone();
		else if (key.equals("tw"))					SoftKeysView.staticClinitSuperClone();
		else if (key.equals("ue"))					ItemList.staticClinitSuperClone();
		else if (key.equals("yl"))					GameScreen.staticClinitSuperClone();
		else if (key.equals("ym"))					ByteTriple.staticClinitSuperClone();
		else if (key.equals("yn"))					SkyBackground.staticClinitSuperClone();
		else if (key.equals("yo"))					AvatarCache.staticClinitSuperClone();
		else if (key.equals("yp"))					IntTriple.staticClinitSuperClone();
		else if (key.equals("AppSettings"))				AppSettings.staticClinitSuperClone();
		else if (key.equals("AppState"))				AppState.staticClinitSuperClone();
		else if (key.equals("BaseScreen"))				BaseScreen.staticClinitSuperClone();
		else if (key.equals("BitmapFont"))				BitmapFont.staticClinitSuperClone();
		else if (key.equals("Client"))					Client.staticClinitSuperClone();
		else if (key.equals("Config"))					Config.staticClinitSuperClone();
		else if (key.equals("Events"))					Events.staticClinitSuperClone();
		else if (key.equals("Fonts"))					Fonts.staticClinitSuperClone();
		else if (key.equals("Globals"))					Globals.staticClinitSuperClone();
		else if (key.equals("IconFallback"))			IconFallback.staticClinitSuperClone();
		else if (key.equals("ImageLoader"))				ImageLoader.staticClinitSuperClone();
		else if (key.equals("ImageUtil"))				ImageUtil.staticClinitSuperClone();
		else if (key.equals("InputManager"))			InputManager.staticClinitSuperClone();
		else if (key.equals("NetworkManager"))			NetworkManager.staticClinitSuperClone();
		else if (key.equals("Player"))					Player.staticClinitSuperClone();
		else if (key.equals("Session"))					Session.staticClinitSuperClone();
		else if (key.equals("SoundManager"))			SoundManager.staticClinitSuperClone();
		else if (key.equals("Sync"))					Sync.staticClinitSuperClone();
		else if (key.equals("TextLayout"))				TextLayout.staticClinitSuperClone();
		else if (key.equals("TextUtil"))				TextUtil.staticClinitSuperClone();
		else if (key.equals("TerrainMidlet"))		TerrainMidlet.staticClinitSuperClone();
	}

	// Runs the static cleanup routine of the class named by the given key.
	public static void cleanClass(String key)
	{
		// Mirrors reinitClass key for key, but calls staticSuperCleaningRoutine instead, and it
		// has the same no-match, null-key and first-match rules. Lookup is linear, so cost grows
		// with a key's position in the chain. For example, the MIDlet's key matches on the first
		// comparison, while "TerrainMidlet", the last branch, is reached only after about 50 failed
		// comparisons. The order is not strictly alphabetical, since "u" sits before "tf" and the
		// keys of later classes follow. Because every key is distinct, this order does not change which
		// hook runs. If a key were ever duplicated, only its first branch could run.
		if (key.equals("com.mg.ola.me.main.OlaMEMIDlet"))	OlaMEMIDlet.staticSuperCleaningRoutine();
		else if (key.equals("fw"))					EmoticonIcons.staticSuperCleaningRoutine();
		else if (key.equals("fx"))					MediaEntry.staticSuperCleaningRoutine();
		else if (key.equals("i"))					DialogScreen.staticSuperCleaningRoutine();
		else if (key.equals("ib"))					ItemListScreen.staticSuperCleaningRoutine();
		else if (key.equals("ik"))					StyledFont.staticSuperCleaningRoutine();
		else if (key.equals("ip"))					HorizontalSelectList.staticSuperCleaningRoutine();
		else if (key.equals("ir"))					NamedValue.staticSuperCleaningRoutine();
		else if (key.equals("mx"))					OlaMenuScreen.staticSuperCleaningRoutine();
		else if (key.equals("nn"))					MainMenuScreen.staticSuperCleaningRoutine();
		else if (key.equals("nt"))					ChatLineItem.staticSuperCleaningRoutine();
		else if (key.equals("nx"))					TypedChoiceGroup.staticSuperCleaningRoutine();
		else if (key.equals("ov"))					SettingsStore.staticSuperCleaningRoutine();
		else if (key.equals("ox"))					TextBoxItem.staticSuperCleaningRoutine();
		else if (key.equals("ru"))					ActionItem.staticSuperCleaningRoutine();
		else if (key.equals("rv"))					VipIconStore.staticSuperCleaningRoutine();
		else if (key.equals("rw"))					TextRenderer.staticSuperCleaningRoutine();
		else if (key.equals("ry"))					ProductsMenuScreen.staticSuperCleaningRoutine();
		else if (key.equals("u"))					SmsSender.staticSuperCleaningRoutine();
		else if (key.equals("tf"))					GridCursor.staticSuperCleaningRoutine();
		else if (key.equals("tw"))					SoftKeysView.staticSuperCleaningRoutine();
		else if (key.equals("ue"))					ItemList.staticSuperCleaningRoutine();
		else if (key.equals("yl"))					GameScreen.staticSuperCleaningRoutine();
		else if (key.equals("ym"))					ByteTriple.staticSuperCleaningRoutine();
		else if (key.equals("yn"))					SkyBackground.staticSuperCleaningRoutine();
		else if (key.equals("yo"))					AvatarCache.staticSuperCleaningRoutine();
		else if (key.equals("yp"))					IntTriple.staticSuperCleaningRoutine();
		else if (key.equals("AppSettings"))				AppSettings.staticSuperCleaningRoutine();
		else if (key.equals("AppState"))				AppState.staticSuperCleaningRoutine();
		else if (key.equals("BaseScreen"))				BaseScreen.staticSuperCleaningRoutine();
		else if (key.equals("BitmapFont"))				BitmapFont.staticSuperCleaningRoutine();
		else if (key.equals("Client"))					Client.staticSuperCleaningRoutine();
		else if (key.equals("Config"))					Config.staticSuperCleaningRoutine();
		else if (key.equals("Events"))					Events.staticSuperCleaningRoutine();
		else if (key.equals("Fonts"))					Fonts.staticSuperCleaningRoutine();
		else if (key.equals("Globals"))					Globals.staticSuperCleaningRoutine();
		else if (key.equals("IconFallback"))			IconFallback.staticSuperCleaningRoutine();
		else if (key.equals("ImageLoader"))				ImageLoader.staticSuperCleaningRoutine();
		else if (key.equals("ImageUtil"))				ImageUtil.staticSuperCleaningRoutine();
		else if (key.equals("InputManager"))			InputManager.staticSuperCleaningRoutine();
		else if (key.equals("NetworkManager"))			NetworkManager.staticSuperCleaningRoutine();
		else if (key.equals("Player"))					Player.staticSuperCleaningRoutine();
		else if (key.equals("Session"))					Session.staticSuperCleaningRoutine();
		else if (key.equals("SoundManager"))			SoundManager.staticSuperCleaningRoutine();
		else if (key.equals("Sync"))					Sync.staticSuperCleaningRoutine();
		else if (key.equals("TextLayout"))				TextLayout.staticSuperCleaningRoutine();
		else if (key.equals("TextUtil"))				TextUtil.staticSuperCleaningRoutine();
		else if (key.equals("TerrainMidlet"))		TerrainMidlet.staticSuperCleaningRoutine();
	}
}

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
import unnamed.ov;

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
	public static void reinitClass(String string)
	{
		// The chain tests the key against each literal in turn and stops at the first match, so at
		// most one hook runs per call. An unknown or empty key falls through every branch and
		// returns quietly, and the caller gets no sign that nothing ran. A null key throws
		// NullPointerException on the first equals call. Java initializes a class before its first
		// static method call, so if the named class has not been used yet, its normal static
		// initializer runs just before staticClinitSuperClone does.
		if (string.equals("com.mg.ola.me.main.OlaMEMIDlet"))	OlaMEMIDlet.staticClinitSuperClone();
		else if (string.equals("fw"))					EmoticonIcons.staticClinitSuperClone();
		else if (string.equals("fx"))					MediaEntry.staticClinitSuperClone();
		else if (string.equals("i"))					DialogScreen.staticClinitSuperClone();
		else if (string.equals("ib"))					ItemListScreen.staticClinitSuperClone();
		else if (string.equals("ik"))					StyledFont.staticClinitSuperClone();
		else if (string.equals("ip"))					HorizontalSelectList.staticClinitSuperClone();
		else if (string.equals("ir"))					NamedValue.staticClinitSuperClone();
		else if (string.equals("mx"))					OlaMenuScreen.staticClinitSuperClone();
		else if (string.equals("nn"))					MainMenuScreen.staticClinitSuperClone();
		else if (string.equals("nt"))					ChatLineItem.staticClinitSuperClone();
		else if (string.equals("nx"))					TypedChoiceGroup.staticClinitSuperClone();
		else if (string.equals("ov"))					ov.staticClinitSuperClone();
		else if (string.equals("ox"))					TextBoxItem.staticClinitSuperClone();
		else if (string.equals("ru"))					ActionItem.staticClinitSuperClone();
		else if (string.equals("rv"))					VipIconStore.staticClinitSuperClone();
		else if (string.equals("rw"))					TextRenderer.staticClinitSuperClone();
		else if (string.equals("ry"))					ProductsMenuScreen.staticClinitSuperClone();
		else if (string.equals("u"))					SmsSender.staticClinitSuperClone();
		else if (string.equals("tf"))					GridCursor.staticClinitSuperClone();
		else if (string.equals("tw"))					SoftKeysView.staticClinitSuperClone();
		else if (string.equals("ue"))					ItemList.staticClinitSuperClone();
		else if (string.equals("yl"))					GameScreen.staticClinitSuperClone();
		else if (string.equals("ym"))					ByteTriple.staticClinitSuperClone();
		else if (string.equals("yn"))					SkyBackground.staticClinitSuperClone();
		else if (string.equals("yo"))					AvatarCache.staticClinitSuperClone();
		else if (string.equals("yp"))					IntTriple.staticClinitSuperClone();
		else if (string.equals("AppSettings"))				AppSettings.staticClinitSuperClone();
		else if (string.equals("AppState"))				AppState.staticClinitSuperClone();
		else if (string.equals("BaseScreen"))				BaseScreen.staticClinitSuperClone();
		else if (string.equals("BitmapFont"))				BitmapFont.staticClinitSuperClone();
		else if (string.equals("Client"))					Client.staticClinitSuperClone();
		else if (string.equals("Config"))					Config.staticClinitSuperClone();
		else if (string.equals("Events"))					Events.staticClinitSuperClone();
		else if (string.equals("Fonts"))					Fonts.staticClinitSuperClone();
		else if (string.equals("Globals"))					Globals.staticClinitSuperClone();
		else if (string.equals("IconFallback"))			IconFallback.staticClinitSuperClone();
		else if (string.equals("ImageLoader"))				ImageLoader.staticClinitSuperClone();
		else if (string.equals("ImageUtil"))				ImageUtil.staticClinitSuperClone();
		else if (string.equals("InputManager"))			InputManager.staticClinitSuperClone();
		else if (string.equals("NetworkManager"))			NetworkManager.staticClinitSuperClone();
		else if (string.equals("Player"))					Player.staticClinitSuperClone();
		else if (string.equals("Session"))					Session.staticClinitSuperClone();
		else if (string.equals("SoundManager"))			SoundManager.staticClinitSuperClone();
		else if (string.equals("Sync"))					Sync.staticClinitSuperClone();
		else if (string.equals("TextLayout"))				TextLayout.staticClinitSuperClone();
		else if (string.equals("TextUtil"))				TextUtil.staticClinitSuperClone();
		else if (string.equals("TerrainMidlet"))		TerrainMidlet.staticClinitSuperClone();
	}

	// Runs the static cleanup routine of the class named by the given key.
	public static void cleanClass(String string)
	{
		// Mirrors reinitClass key for key, but calls staticSuperCleaningRoutine instead, and it
		// has the same no-match, null-key and first-match rules. Lookup is linear, so cost grows
		// with a key's position in the chain. For example, the MIDlet's key matches on the first
		// comparison, while "TerrainMidlet", the last branch, is reached only after about 50 failed
		// comparisons. The order is not strictly alphabetical, since "u" sits before "tf" and the
		// keys of later classes follow. Because every key is distinct, this order does not change which
		// hook runs. If a key were ever duplicated, only its first branch could run.
		if (string.equals("com.mg.ola.me.main.OlaMEMIDlet"))	OlaMEMIDlet.staticSuperCleaningRoutine();
		else if (string.equals("fw"))					EmoticonIcons.staticSuperCleaningRoutine();
		else if (string.equals("fx"))					MediaEntry.staticSuperCleaningRoutine();
		else if (string.equals("i"))					DialogScreen.staticSuperCleaningRoutine();
		else if (string.equals("ib"))					ItemListScreen.staticSuperCleaningRoutine();
		else if (string.equals("ik"))					StyledFont.staticSuperCleaningRoutine();
		else if (string.equals("ip"))					HorizontalSelectList.staticSuperCleaningRoutine();
		else if (string.equals("ir"))					NamedValue.staticSuperCleaningRoutine();
		else if (string.equals("mx"))					OlaMenuScreen.staticSuperCleaningRoutine();
		else if (string.equals("nn"))					MainMenuScreen.staticSuperCleaningRoutine();
		else if (string.equals("nt"))					ChatLineItem.staticSuperCleaningRoutine();
		else if (string.equals("nx"))					TypedChoiceGroup.staticSuperCleaningRoutine();
		else if (string.equals("ov"))					ov.staticSuperCleaningRoutine();
		else if (string.equals("ox"))					TextBoxItem.staticSuperCleaningRoutine();
		else if (string.equals("ru"))					ActionItem.staticSuperCleaningRoutine();
		else if (string.equals("rv"))					VipIconStore.staticSuperCleaningRoutine();
		else if (string.equals("rw"))					TextRenderer.staticSuperCleaningRoutine();
		else if (string.equals("ry"))					ProductsMenuScreen.staticSuperCleaningRoutine();
		else if (string.equals("u"))					SmsSender.staticSuperCleaningRoutine();
		else if (string.equals("tf"))					GridCursor.staticSuperCleaningRoutine();
		else if (string.equals("tw"))					SoftKeysView.staticSuperCleaningRoutine();
		else if (string.equals("ue"))					ItemList.staticSuperCleaningRoutine();
		else if (string.equals("yl"))					GameScreen.staticSuperCleaningRoutine();
		else if (string.equals("ym"))					ByteTriple.staticSuperCleaningRoutine();
		else if (string.equals("yn"))					SkyBackground.staticSuperCleaningRoutine();
		else if (string.equals("yo"))					AvatarCache.staticSuperCleaningRoutine();
		else if (string.equals("yp"))					IntTriple.staticSuperCleaningRoutine();
		else if (string.equals("AppSettings"))				AppSettings.staticSuperCleaningRoutine();
		else if (string.equals("AppState"))				AppState.staticSuperCleaningRoutine();
		else if (string.equals("BaseScreen"))				BaseScreen.staticSuperCleaningRoutine();
		else if (string.equals("BitmapFont"))				BitmapFont.staticSuperCleaningRoutine();
		else if (string.equals("Client"))					Client.staticSuperCleaningRoutine();
		else if (string.equals("Config"))					Config.staticSuperCleaningRoutine();
		else if (string.equals("Events"))					Events.staticSuperCleaningRoutine();
		else if (string.equals("Fonts"))					Fonts.staticSuperCleaningRoutine();
		else if (string.equals("Globals"))					Globals.staticSuperCleaningRoutine();
		else if (string.equals("IconFallback"))			IconFallback.staticSuperCleaningRoutine();
		else if (string.equals("ImageLoader"))				ImageLoader.staticSuperCleaningRoutine();
		else if (string.equals("ImageUtil"))				ImageUtil.staticSuperCleaningRoutine();
		else if (string.equals("InputManager"))			InputManager.staticSuperCleaningRoutine();
		else if (string.equals("NetworkManager"))			NetworkManager.staticSuperCleaningRoutine();
		else if (string.equals("Player"))					Player.staticSuperCleaningRoutine();
		else if (string.equals("Session"))					Session.staticSuperCleaningRoutine();
		else if (string.equals("SoundManager"))			SoundManager.staticSuperCleaningRoutine();
		else if (string.equals("Sync"))					Sync.staticSuperCleaningRoutine();
		else if (string.equals("TextLayout"))				TextLayout.staticSuperCleaningRoutine();
		else if (string.equals("TextUtil"))				TextUtil.staticSuperCleaningRoutine();
		else if (string.equals("TerrainMidlet"))		TerrainMidlet.staticSuperCleaningRoutine();
	}
}

/*
 * Full-screen canvas that runs the game loop and keeps the game's shared state in static fields.
 * The constructor measures the screen, builds every subsystem, initialises the player and then
 * starts a thread running run. Each frame, run handles navigation in the open menu or list,
 * updates either the active popup or the controller, ticks the overlays, and repaints, aiming for
 * one frame per 60 ms. paint draws the controller's view, then any popup, then the open menu or
 * list, then the overlays, so later layers cover earlier ones. The show methods fill the single
 * shared dialog and make it the active popup, which takes frame updates away from the controller.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

public final class GameScreen extends Canvas implements Runnable, PublicKeys {
   /**
    * Incremented once per frame and reset to 0 once it passes 10000, so it stays within 0..10000.
    */
   public static int frameCounter = 0;
   public static int screenWidth = 0;
   public static int screenHeight = 0;
   /**
    * Integer halves of the screen size, e.g. a width of 175 gives halfWidth 87.
    */
   public static int halfHeight = 0;
   public static int halfWidth = 0;
   /**
    * Must be assigned before the game thread reaches its update call; until then each frame fails
    * inside the frame's catch, and paint would fail as well.
    */
   public static InputManager controller;
   public static MapScene mapScene;
   public static SoundManager soundManager;
   public static PlayerData playerData;
   public static Inventory inventory;
   public static Effects effects;
   public static Shop shop;
   public static TaskList taskList;
   public static Rankings rankings;
   public static Settings settings;
   public static Quests quests;
   public static Achievements achievements;
   public static MenuState menuScreen;
   static ListState listScreen;
   public static GameDialog dialogScreen;
   /**
    * When non-null, it gets frame updates instead of the controller and is painted over the
    * controller's view; hideDialog clears it.
    */
   public static SoftKeysView activePopup;
   /**
    * Every element is updated and painted in index order on each frame, after the popup or the
    * controller.
    */
   public static Vector overlays;
   public static Tutorial tutorial;
   public static Camera camera;
   /**
    * Lowered by one per frame until it reaches 0; at 60 ms per frame, a value of 10 lasts about
    * 0.6 s.
    */
   public static int cooldown = 0;
   public static GameConfig config;
   public static Clock clock;
   private Thread gameThread;
   /**
    * Cleared by stopGame; the loop finishes its current frame and then exits.
    */
   boolean running = true;

   static {
      // The menu, list, dialog and overlay list exist from class load, before the constructor
      // builds anything else, so the show methods can be called early.
      CalraRel.classLoaded("yl");
      menuScreen = new MenuState();
      listScreen = new ListState();
      dialogScreen = new GameDialog();
      overlays = new Vector();
   }

   public GameScreen() {
      // Full-screen mode is set before measuring, so getWidth and getHeight report the full-screen
      // size.
      this.setFullScreenMode(true);
      screenWidth = this.getWidth();
      screenHeight = this.getHeight();
      // InputManager keeps its own copy of the screen size.
      InputManager.screenWidth = screenWidth;
      InputManager.screenHeight = screenHeight;
      halfHeight = screenHeight / 2;
      halfWidth = screenWidth / 2;
      new Preloader();
      mapScene = new MapScene();
      playerData = new PlayerData();
      inventory = new Inventory();
      effects = new Effects();
      shop = new Shop();
      taskList = new TaskList();
      config = new GameConfig();
      clock = new Clock();
      rankings = new Rankings();
      camera = new Camera();
      settings = new Settings();
      soundManager = new SoundManager();
      quests = new Quests();
      achievements = new Achievements();
      tutorial = new Tutorial();
      // Bootstrap and player initialisation run only after every subsystem field is assigned, and
      // the thread starts last, so the first frame finds all of them set.
      Bootstrap.init();
      playerData.init();
      this.gameThread = new Thread(this);
      this.gameThread.start();
   }

   public final void run() {
      while(this.running) {
         ++frameCounter;
         if(frameCounter > 10000) {
            frameCounter = 0;
         }

         long startTime = System.currentTimeMillis();

         try {
            // The menu takes priority over the list; only one of them handles keys in a frame.
            if(menuScreen.visible) {
               MenuState menu = menuScreen;
               // Key state 0 moves the highlight up and wraps: with 3 items, index 0 becomes -1
               // and then 2.
               if(InputManager.keyStates[0]) {
                  --menu.selectedIndex;
                  if(menu.selectedIndex < 0) {
                     menu.selectedIndex = menu.items.size() - 1;
                  }
               } else if(InputManager.keyStates[1]) {
                  ++menu.selectedIndex;
                  if(menu.selectedIndex > menu.items.size() - 1) {
                     menu.selectedIndex = 0;
                  }
               } else if(!InputManager.keyStates[4] && !InputManager.keyStates[5]) {
                  if(InputManager.keyStates[6]) {
                     menu.visible = false;
                  }
               } else {
                  // The menu is hidden before the chosen action runs, so an action that reopens a
                  // menu or list is not undone by this step.
                  menu.visible = false;
                  // Guards against an empty menu, where selectedIndex would not name an item.
                  if(menu.items.size() > 0) {
                     ((MenuOption)menu.items.elementAt(menu.selectedIndex)).action.execute();
                  }
               }

               // Key states are reset only while a menu or list is open, after it has read them.
               InputManager.resetKeys();
            } else if(listScreen.visible) {
               ListState list = listScreen;
               if(InputManager.keyStates[0]) {
                  --list.selectedIndex;
                  if(list.selectedIndex < 0) {
                     list.selectedIndex = list.items.size() - 1;
                  }
               } else if(InputManager.keyStates[1]) {
                  ++list.selectedIndex;
                  if(list.selectedIndex > list.items.size() - 1) {
                     list.selectedIndex = 0;
                  }
               } else if(InputManager.keyStates[4] || InputManager.keyStates[5] || InputManager.keyStates[6]) {
                  list.visible = false;
                  if(list.items.size() > 0) {
                     ((MenuOption)list.items.elementAt(list.selectedIndex)).action.execute();
                  }
               }

               InputManager.resetKeys();
            }

            // An open popup takes the frame update, so the controller does not advance while a
            // dialog is shown.
            if(activePopup != null) {
               activePopup.update();
            } else {
               controller.update();
            }

            if(cooldown > 0) {
               --cooldown;
            }

            // The index is advanced inside the element lookup, so each overlay is updated once, in
            // order.
            int overlayIndex = 0;

            while(overlayIndex < overlays.size()) {
               ((Overlay)overlays.elementAt(overlayIndex++)).update();
            }

            if(menuScreen.visible) {
               MenuState menu = menuScreen;
               if(menu.animatedY > menu.y) {
                  int step = menu.animatedY - menu.y >> 1;
                  if(step < 1) {
                     step = 1;
                  }

                  menu.animatedY -= step;
               } else {
                  menu.animatedY = menu.y;
               }
            } else if(listScreen.visible) {
               ListState list = listScreen;
               if(list.animatedY > list.y) {
                  int step = list.animatedY - list.y >> 1;
                  if(step < 1) {
                     step = 1;
                  }

                  list.animatedY -= step;
               } else {
                  list.animatedY = list.y;
               }
            }

            // serviceRepaints blocks until the queued paint has run, so drawing is included in the
            // frame's measured time.
            controller.afterUpdate();
            this.repaint();
            this.serviceRepaints();
         } catch (Exception e) {
            ;
         }

         // Frame pacing: if the frame took 25 ms, the thread sleeps 35 ms to keep about 60 ms per
         // frame; at 60 ms or more it still sleeps 1 ms so other threads get time.
         long elapsed = System.currentTimeMillis() - startTime;
         long frameTime = 60L;

         try {
            if(elapsed < 60L) {
               Thread.sleep(frameTime - elapsed);
            } else {
               Thread.sleep(1L);
            }
         } catch (InterruptedException e) {
            ;
         }
      }

   }

   protected final void paint(Graphics graphics) {
      controller.paint(graphics);
      if(activePopup != null) {
         activePopup.paint(graphics);
      }

      MenuOption option;
      int index;
      if(menuScreen.visible) {
         MenuState menu = menuScreen;
         // Subtracting the current translation brings the origin back to the screen's top-left
         // corner.
         graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
         // The frame starts 2 px left of and 6 px above the menu and is 12 px taller than it.
         InputManager.drawFrame(menu.x - 2, menu.y - 6, menu.width, menu.height + 12, graphics);
         // Rows are then drawn relative to the menu's animated top, one lineHeight apart.
         graphics.translate(menu.x + 5, menu.animatedY + 2);

         for(index = 0; index < menu.items.size(); ++index) {
            graphics.setColor(0);
            if(index == menu.selectedIndex) {
               graphics.setColor(15772161);
               // The highlight starts 3 px left of the text and is 8 px narrower than the menu.
               graphics.fillRect(-3, index * InputManager.lineHeight, menu.width - 8, InputManager.lineHeight);
            }

            option = (MenuOption)menu.items.elementAt(index);
            TextRenderer.menuText.drawString(graphics, option.label, 0, 3 + index * InputManager.lineHeight, 0);
         }

         graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
         // The clip is widened after the menu is drawn so the soft-key labels at the bottom edge
         // are not cut off.
         graphics.setClip(-1000, -1000, 2000, 2000);
         // The labels sit one menu-text height plus 4 px above the bottom edge, 5 px in from the
         // left and right sides.
         TextRenderer.softKeyText.drawString(graphics, "Chọn", 5, screenHeight - TextRenderer.menuText.getHeight() - 4, 0);
         TextRenderer.softKeyText.drawString(graphics, "Không", screenWidth - 5, screenHeight - TextRenderer.menuText.getHeight() - 4, 2);
      } else if(listScreen.visible) {
         ListState list = listScreen;
         graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
         // The list draws in absolute screen coordinates, clipped to the whole screen.
         graphics.setClip(0, 0, screenWidth, screenHeight);

         for(index = 0; index < list.items.size(); ++index) {
            graphics.setColor(0);
            if(index == list.selectedIndex) {
               graphics.setColor(16777014);
               // Rows are a fixed 24 px: with list.y 40, row 2 draws at y 88 and its full-width
               // highlight starts at 87.
               graphics.fillRect(0, list.y + index * 24 - 1, screenWidth, 24);
            }

            option = (MenuOption)list.items.elementAt(index);
            // Each label is drawn at the horizontal centre of the screen.
            TextRenderer.listText.drawString(graphics, option.label, halfWidth, list.y + index * 24, 1);
         }
      }

      int overlayIndex = 0;

      while(overlayIndex < overlays.size()) {
         ((Overlay)overlays.elementAt(overlayIndex++)).paint(graphics);
      }

   }

   public void keyPressed(int keyCode) {
      // Key events are passed to CalraRel here rather than handled directly.
      CalraRel.globalKeyPressed(this, keyCode);
   }

   public void keyReleased(int keyCode) {
      CalraRel.globalKeyReleased(this, keyCode);
   }

   /**
    * The OK button's HideDialogAction dismisses the dialog.
    */
   public static void showMessage(String text) {
      dialogScreen.show(text, null, new MenuOption("OK", new HideDialogAction()), null);
      activePopup = dialogScreen;
   }

   public static void showMessageWithAction(String text, Action action) {
      // The given action is wrapped in ForwardAction and run when OK is chosen.
      dialogScreen.show(text, null, new MenuOption("OK", new ForwardAction(action)), null);
      activePopup = dialogScreen;
   }

   public static void showConfirm(String text, Action action) {
      // The "Có" option and the unlabeled one both run the given action; "Không" runs NoAction.
      dialogScreen.show(text, new MenuOption("Có", action), new MenuOption("", action), new MenuOption("Không", new NoAction()));
      activePopup = dialogScreen;
   }

   public static void showCancelable(String text) {
      dialogScreen.show(text, null, new MenuOption("Cancel", new CancelAction()), null);
      activePopup = dialogScreen;
   }

   public static void showInfo(String text) {
      // With no buttons, the dialog stays up until hideDialog clears the popup.
      dialogScreen.show(text, null, null, null);
      activePopup = dialogScreen;
   }

   public static void hideDialog() {
      // Once the popup is cleared, the controller gets frame updates again.
      activePopup = null;
   }

   public final void stopGame() {
      // The game loop exits after finishing its current frame.
      this.running = false;
      if(soundManager != null) {
         NetworkManager.getInstance().shutdown();
      }

   }

   public static void staticClinitSuperClone() {
      // Repeats the static initializer, replacing the menu, list, dialog and overlay list with
      // fresh, empty ones.
      CalraRel.classLoaded("yl");
      menuScreen = new MenuState();
      listScreen = new ListState();
      dialogScreen = new GameDialog();
      overlays = new Vector();
   }

   public void __keyPressed(int keyCode) {
      // Both receive the key: the popup first, then the controller, even while a dialog is open.
      if(activePopup != null) {
         activePopup.onKey(keyCode);
      }

      controller.onKeyPressed(keyCode);
   }

   public void keyRepeated(int keyCode) {
      CalraRel.globalKeyRepeated(this, keyCode);
   }

   public void __keyRepeated(int keyCode) {
   }

   public void __keyReleased(int keyCode) {
      InputManager.onKeyReleased(keyCode);
   }

   public static void staticSuperCleaningRoutine() {
      // Resets every static field to 0 or null; the menu, list and dialog must be recreated, as
      // staticClinitSuperClone does, before run or the show methods are used again.
      frameCounter = 0;
      screenWidth = 0;
      screenHeight = 0;
      halfHeight = 0;
      halfWidth = 0;
      controller = null;
      mapScene = null;
      soundManager = null;
      playerData = null;
      inventory = null;
      effects = null;
      shop = null;
      taskList = null;
      rankings = null;
      settings = null;
      quests = null;
      achievements = null;
      menuScreen = null;
      listScreen = null;
      dialogScreen = null;
      activePopup = null;
      overlays = null;
      tutorial = null;
      camera = null;
      cooldown = 0;
      config = null;
      clock = null;
   }
}

/*
 * Builds and runs a modal dialog whose layout, controls and behaviour are picked by an integer
 * type. The constructor sizes and centres the frame from the wrapped message. It then creates the
 * inputs, option rows or horizontal list for that type, published through ImageUtil and the static
 * option fields so actions and other screens can read them, and spreads any buttons along the
 * bottom. Each frame, update() runs the two countdowns and paint() draws the frame, the text and
 * either the type 0 loading view or the type 9 colour carousel. Key, pointer and soft-command
 * handlers send input to the focused control, the buttons or the active context menu.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class DialogScreen extends Globals {

	/** Đếm ngược (frames); về 0 thì thêm một nút nếu dialog chưa có lệnh */
	public static int autoCloseTimer = 0;
	/**
	 * Incremented once per update() and cleared by the static reset routines; it is shared by all
	 * instances.
	 */
	private static int tickCount = 0;

	/** Đếm ngược (frames) của dialog type 0; về 0 thì đóng dialog và hiện thông báo */
	public int exitTimer = 0;
	/** false thì không thêm nút khi autoCloseTimer về 0 */
	public boolean dismissible = true;
	/**
	 * Shared by every dialog and recomputed in each constructor: the width is a third of the
	 * screen width, the height one main-font line plus 6 pixels.
	 */
	private static int buttonWidth, buttonHeight;
	/** Dialog type */
	public int dialogType;
	/**
	 * The message wrapped to dialogWidth - 10 pixels; its line count drives the frame height and
	 * nearly every child y position.
	 */
	public String[] messageLines;
	/**
	 * Frame geometry is set once in the constructor; only the skip branch of the countdown in
	 * update() later grows dialogHeight.
	 */
	private int dialogWidth, dialogHeight, dialogX, dialogY;

	/** Derived from pulseAlphas */
	private static int[] pulseOffsets;
	/** Length of pulseSizes */
	private static int pulseCount;
	/** Offset trượt của dãy màu (dialog type 9) */
	private int slideOffset = 0;
	/**
	 * Paired index by index with pulseAlphas; both hold 26 entries, and the static initializer
	 * builds pulseOffsets from them.
	 */
	private static int[] pulseSizes = { 53, 49, 45, 41, 37, 33, 29, 25, 21, 17, 13, 9, 5, 5, 9, 13, 17, 21, 25, 29, 33,
			37, 41, 45, 49, 53 };
	private static int[] pulseAlphas = { 5, 8, 9, 11, 12, 13, 14, 15, 15, 16, 16, 16, 16, 11, 9, 8, 6, 5, 4, 3, 2, 2,
			1, 1, 1, 1 };

	static {
		CalraRel.classLoaded("i");
		pulseCount = pulseSizes.length;
		pulseOffsets = new int[pulseCount];
		for (int i = 0; i < pulseSizes.length; i++) {
			int alpha = pulseAlphas[i];
			// Integer division truncates: alpha 16 gives 6 + 32/16 = 8, alpha 8 gives 7, and alpha
			// 5 gives 6 + 10/16 = 6, so every offset lies between 6 and 8.
			pulseOffsets[i] = 6 + (2 * alpha) / 16;
		}
	}

	// Buttons
	private MenuButton[] buttons;
	/**
	 * Taken from the label count and used as the number of slots the bottom row is divided into.
	 */
	private int buttonCount;
	/**
	 * Set when the constructor creates an input, list or option; if it stays false, the first
	 * button gets focus instead.
	 */
	private boolean hasSelectable = false;
	// Option items (types 12, 13, 15, 16)
	public static OptionItem firstOption;
	public static OptionItem secondOption;
	public static OptionItem thirdOption;
	public static OptionItem fourthOption;

	/**
	 * Set at the end of the constructor and cleared by the first paint of any type other than 9.
	 */
	private boolean layoutDone;

	/** Text nối sau nhãn option ở dialog type 13 */
	public static String statusText = "";
	/** Phần trăm tiến độ hiển thị ở dòng cuối dialog type 0 */
	public static int percentProgress = 0;
	/** true thì nút thêm khi countdown xong dùng countdownSkipText và dialog cao thêm */
	public static boolean skipCountdown = false;

	/**
	 * The context menu that receives soft commands while state is 4; other classes set and read it
	 * through the static accessors below.
	 */
	private ContextMenu activeList = null;

	/**
	 * Create dialog with message, buttons.
	 * Layout auto-adjusts based on dialog type and number of buttons.
	 */
	public DialogScreen(String message, String[] btnLabels, Command[] btnCommands, int type) {
		// These statics belong to the class, so a value left by a previous dialog would otherwise
		// carry into this one.
		skipCountdown = false;
		percentProgress = 0;
		// Nor do the controls of the dialog before; the commands are also the soft commands.
		ImageUtil.firstInput = ImageUtil.secondInput = ImageUtil.thirdInput = null;
		ImageUtil.checkOption = null;
		ImageUtil.selectList = null;
		firstOption = secondOption = thirdOption = fourthOption = null;
		softCommands = btnCommands;

		needsRepaint = true;
		logEnabled = false;
		buttonWidth = ImageUtil.screenWidth / 3;
		buttonHeight = BitmapFont.mainFont.getHeight() + 6;

		dialogType = type;

		// Dialog size
		defaultColorIndex = 40;
		// Example: a 240-pixel screen gives 240 - 480/30 = 224, leaving an 8-pixel margin on each
		// side.
		dialogWidth = ImageUtil.screenWidth - 2 * ImageUtil.screenWidth / 30;

		messageLines = BitmapFont.wrapText(message, dialogWidth - 10, BitmapFont.mainFont);

		// The base height is three button rows plus one line per message line; a 14-pixel font and
		// two lines give 20 * 3 + 28 = 88 before the per-type extra below.
		dialogHeight = (BitmapFont.mainFont.getHeight() + 6) * 3 + messageLines.length * BitmapFont.mainFont.getHeight();

		// Extra height per dialog type
		if (type == 2 || type == 14 || type == 4 || type == 5 || type == 10)
			dialogHeight += (BitmapFont.mainFont.getHeight() + 1) << 1;
		else if (type == 3 || type == 16)
			dialogHeight += (BitmapFont.mainFont.getHeight() + 6) * 3;
		else if (type == 6 || type == 7 || type == 15)
			dialogHeight += (BitmapFont.mainFont.getHeight() + 1) * 5;
		else if (type == 8)
			dialogHeight += BitmapFont.mainFont.getHeight() * 7;
		else if (type == 9)
			dialogHeight += (BitmapFont.mainFont.getHeight() + 1) * 3 + 5;
		else if (type == 12)
			dialogHeight += BitmapFont.mainFont.getHeight() * 6;
		else if (type == 13)
			dialogHeight += (BitmapFont.mainFont.getHeight() + 1) * 3 + BitmapFont.mainFont.getHeight();

		// Center dialog
		dialogX = (viewWidth - dialogWidth) / 2;
		// Centred in the view, not the screen; a frame taller than the view gives a negative
		// dialogY.
		dialogY = (viewHeight - dialogHeight) / 2;

		dismissible = true;

		// Type 2 lists the entry names of the current source folder and leaves out entries of kind
		// 1; the first pass counts those entries so that names is sized exactly.
		if (type == 2) {
			int hiddenCount = 0;
			// getEntries() is called on every iteration, and both passes assume it returns an
			// array of the same length each time.
			for (int i = 0; i < ImageUtil.source.getFolder().getEntries().length; i++) {
				if (ImageUtil.source.getFolder().getEntries()[i].getKind() == 1)
					hiddenCount++;
			}
			String[] names = new String[ImageUtil.source.getFolder().getEntries().length - hiddenCount];
			int counter = 0;
			for (int i = 0; i < ImageUtil.source.getFolder().getEntries().length; i++) {
				if (ImageUtil.source.getFolder().getEntries()[i].getKind() == 1)
					continue;
				names[counter++] = ImageUtil.source.getFolder().getEntries()[i].getName();
			}
			String label = Config.getInstance().groupListLabel;
			// Placed below the message, indented by an eighth of the dialog width and three
			// quarters wide, like most controls here.
			ImageUtil.selectList = new HorizontalSelectList(names, label, dialogX + dialogWidth / 8,
					dialogY + BitmapFont.mainFont.getHeight() + BitmapFont.mainFont.getHeight() + messageLines.length * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4);
			addComponent(ImageUtil.selectList);
			hasSelectable = true;
			ImageUtil.selectList.setFocused(true);
		} else if (type == 10) {
			ListItem[] proxies = ImageUtil.mainScreen.itemList
					.getItems();
			// With no items the constructor returns at once, so no buttons are created, layoutDone
			// stays false and the shared autoCloseTimer keeps whatever value it had.
			if (proxies == null || proxies.length == 0)
				return;

			ImageUtil.selectList = new HorizontalSelectList(proxies,
					"",
					dialogX + dialogWidth / 8,
					dialogY + BitmapFont.mainFont.getHeight() + 6 + messageLines.length * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4);
			addComponent(ImageUtil.selectList);
			hasSelectable = true;
			ImageUtil.selectList.setFocused(true);
		} else if (type == 15) {
			int[] shopIcons = IconFallback.getInstance().getIcons(0);
			// Same early return as type 10 when no icons come back.
			if (shopIcons == null || shopIcons.length == 0)
				return;
			ImageUtil.selectList = new HorizontalSelectList(shopIcons, "",
					dialogX + dialogWidth / 8, dialogY + BitmapFont.mainFont.getHeight() + 6 + messageLines.length * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4);
			// Random vị trí mở đầu
			try {
				// The start position is the current time in milliseconds modulo the item count, so
				// 1234567 ms with 4 items selects index 3; any exception falls back to index 0.
				if (ImageUtil.selectList.items != null && ImageUtil.selectList.items.length > 0)
					ImageUtil.selectList.selectedIndex = (int) (System.currentTimeMillis() % ImageUtil.selectList.items.length);
			} catch (Exception e) { ImageUtil.selectList.selectedIndex = 0; }
			addComponent(ImageUtil.selectList);
			String tenPackLabel = "+10 " + Config.getInstance().packUnit + ": 10.000\u0111";
			firstOption = new OptionItem(tenPackLabel);
			firstOption.x = dialogX + dialogWidth / 8;
			// The option rows stack under the list: the first sits 9 pixels below it, the second 5
			// pixels below the first; only the first starts checked.
			firstOption.y = ImageUtil.selectList.y + ImageUtil.selectList.height + 9;
			firstOption.colorIndex = 40;
			firstOption.checked = true;
			addComponent(firstOption);
			firstOption.onSelect = new PackTenAction(this);
			firstOption.onRight = new PackTenRightAction(this);
			String twentyPackLabel = "+20 " + Config.getInstance().packUnit + ": 15.000\u0111";
			secondOption = new OptionItem(twentyPackLabel);
			secondOption.x = dialogX + dialogWidth / 8;
			secondOption.y = firstOption.y + firstOption.height + 5;
			secondOption.colorIndex = 40;
			addComponent(secondOption);
			secondOption.onSelect = new PackTwentyAction(this);
			secondOption.onRight = new PackTwentyRightAction(this);
			hasSelectable = true;
			ImageUtil.selectList.setFocused(true);
		} else if (type == 3) {
			// Text field and list for type 3 dialog
			ImageUtil.firstInput = new InputField("", "",
					dialogX + dialogWidth / 8,
					dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4, 0);
			ImageUtil.firstInput.bordered = false;
			addComponent(ImageUtil.firstInput);
			ImageUtil.firstInput.setFocused(true);
			hasSelectable = true;
			// Type 3 always switches ImageUtil.source back to defaultSource before listing, so the
			// category list ignores any source chosen earlier.
			ImageUtil.source = ImageUtil.defaultSource;
			int hiddenCount = 0;
			for (int i = 0; i < ImageUtil.source.getFolder().getEntries().length; i++) {
				if (ImageUtil.source.getFolder().getEntries()[i].getKind() == 1)
					hiddenCount++;
			}
			String[] names = new String[ImageUtil.source.getFolder().getEntries().length - hiddenCount];
			int counter = 0;
			for (int i = 0; i < ImageUtil.source.getFolder().getEntries().length; i++) {
				if (ImageUtil.source.getFolder().getEntries()[i].getKind() == 1)
					continue;
				names[counter++] = ImageUtil.source.getFolder().getEntries()[i].getName();
			}
			String label = Config.getInstance().categoryListLabel;
			ImageUtil.selectList = new HorizontalSelectList(names, label, dialogX + dialogWidth / 8,
					dialogY + (BitmapFont.mainFont.getHeight() + 1) * 3 + 10 + messageLines.length * BitmapFont.mainFont.getHeight(), dialogWidth * 3 / 4);
			// Pre-selects, by name, the folder's current selection when one exists.
			if (ImageUtil.source.getFolder().getSelected() != null)
				ImageUtil.selectList.selectByValue(ImageUtil.source.getFolder().getSelected().getName());
			addComponent(ImageUtil.selectList);
		} else if (type == 4 || type == 5 || type == 16) {
			// Text field for type 4, 5 and 16 dialogs
			if (type == 4 || type == 16) {
				ImageUtil.firstInput = new InputField("", "",
						dialogX + dialogWidth / 8,
						dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 5,
						dialogWidth * 3 / 4, 0);
				// Only types 4 and 16 get a submit action; type 5 passes 1 instead of 0 as the
				// last argument and gets no submit handler.
				ImageUtil.firstInput.onSubmit = new InputSubmitAction(this);
			} else
				ImageUtil.firstInput = new InputField("", "",
						dialogX + dialogWidth / 8,
						dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 5,
						dialogWidth * 3 / 4, 1);
			ImageUtil.firstInput.bordered = false;
			addComponent(ImageUtil.firstInput);
			ImageUtil.firstInput.setFocused(true);
			// Set for types 4, 5 and 16 alike.
			ImageUtil.firstInput.enterSubmits = true;
			if (type == 16) {
				String extraOptionLabel = Config.getInstance().extraOptionText;
				firstOption = new OptionItem(extraOptionLabel);
				firstOption.x = dialogX + dialogWidth / 8;
				firstOption.y = ImageUtil.firstInput.y + ImageUtil.firstInput.height + 15;
				firstOption.colorIndex = 40;
				firstOption.checked = false;
				addComponent(firstOption);
			}
			hasSelectable = true;
		} else if (type == 14) {
			// Text field for type 14 dialog
			ImageUtil.firstInput = new InputField("", "",
					dialogX + dialogWidth / 8,
					dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 5,
					dialogWidth * 3 / 4, 0);
			ImageUtil.firstInput.bordered = false;
			addComponent(ImageUtil.firstInput);
			// The type 14 input is capped at 140 characters.
			ImageUtil.firstInput.setMaxLength(140);
			ImageUtil.firstInput.setFocused(true);
			ImageUtil.firstInput.enterSubmits = true;
			// Fire in the message opens the smiley tab bar.
			ImageUtil.firstInput.onSubmit = new InitTabsCommand(this);
			hasSelectable = true;
		} else if (type == 6) {
			SettingsStore.getInstance();
			// The getInstance() result is discarded. The returned array must hold at least three
			// non-null entries: the first field's text, the second field's text, and "1" when the
			// checkbox should start checked.
			String[] values = SettingsStore.getLoginInfo(ImageUtil.accountName);
			ImageUtil.firstInput = new InputField("", values[0],
					dialogX + dialogWidth / 8,
					dialogY + BitmapFont.mainFont.getHeight() + messageLines.length * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4, 0);
			ImageUtil.firstInput.bordered = false;
			ImageUtil.secondInput = new InputField(Config.getInstance().secondFieldLabel, values[1], dialogX + dialogWidth / 8,
					dialogY + (BitmapFont.mainFont.getHeight() + 1) * 3 + BitmapFont.mainFont.getHeight() / 2 + messageLines.length * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4, 2);
			ImageUtil.secondInput.bordered = false;
			ImageUtil.checkOption = new OptionItem(Config.getInstance().checkboxLabel);
			ImageUtil.checkOption.colorIndex = defaultColorIndex;
			ImageUtil.checkOption.x = dialogX + dialogWidth / 8;
			ImageUtil.checkOption.y = dialogY + (BitmapFont.mainFont.getHeight() + 1) * 5 + 3 + messageLines.length * BitmapFont.mainFont.getHeight();
			if (values[2].equals("1"))
				ImageUtil.checkOption.checked = true;
			addComponent(ImageUtil.firstInput);
			addComponent(ImageUtil.secondInput);
			addComponent(ImageUtil.checkOption);
			ImageUtil.firstInput.setFocused(true);
			hasSelectable = true;
		} else if (type == 8) {
			// Create 3 text fields for type 8 dialog
			ImageUtil.firstInput = new InputField("",
					"",
					dialogX + dialogWidth / 8,
					dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4, 2);
			// Type 8 stacks three fields, each with its own hint from Config.
			ImageUtil.firstInput.setHint(Config.getInstance().firstInputHint);
			ImageUtil.firstInput.bordered = false;
			ImageUtil.secondInput = new InputField(Config.getInstance().secondInputLabel,
					"",
					dialogX + dialogWidth / 8,
					dialogY + (BitmapFont.mainFont.getHeight() + 4) * 3 + messageLines.length * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4, 2);
			ImageUtil.secondInput.setHint(Config.getInstance().secondInputHint);
			ImageUtil.secondInput.bordered = false;
			ImageUtil.thirdInput = new InputField(Config.getInstance().thirdInputLabel,
					"",
					dialogX + dialogWidth / 8,
					dialogY
							+ (BitmapFont.mainFont.getHeight() + 4) * 5 + 5 + messageLines.length * BitmapFont.mainFont.getHeight(),
					dialogWidth * 3 / 4, 2);
			ImageUtil.thirdInput.setHint(Config.getInstance().thirdInputHint);
			ImageUtil.thirdInput.bordered = false;
			addComponent(ImageUtil.firstInput);
			addComponent(ImageUtil.secondInput);
			addComponent(ImageUtil.thirdInput);
			ImageUtil.firstInput.setFocused(true);
			hasSelectable = true;
		} else if (type == 12) {
			firstOption = new OptionItem(Config.getInstance().optionOneText);
			firstOption.x = dialogX + 5;
			// Type 12 rows start 5 pixels in from the frame edge and sit one font height plus 5
			// pixels apart; each of the four rows gets its own action, and only the first takes
			// focus.
			firstOption.y = dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 9;
			firstOption.colorIndex = 40;
			addComponent(firstOption);
			firstOption.setFocused(true);
			firstOption.onSelect = new FirstOptionAction(this);

			secondOption = new OptionItem(Config.getInstance().optionTwoText);
			secondOption.x = dialogX + 5;
			secondOption.y = dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 9 + 1 * (BitmapFont.mainFont.getHeight() + 5);
			secondOption.colorIndex = 40;
			addComponent(secondOption);
			secondOption.onSelect = new SecondOptionAction(this);

			thirdOption = new OptionItem(Config.getInstance().optionThreeText);
			thirdOption.x = dialogX + 5;
			thirdOption.y = dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 9 + 2 * (BitmapFont.mainFont.getHeight() + 5);
			thirdOption.colorIndex = 40;
			addComponent(thirdOption);
			thirdOption.onSelect = new ThirdOptionAction(this);

			fourthOption = new OptionItem(Config.getInstance().optionFourText);
			fourthOption.x = dialogX + 5;
			fourthOption.y = dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 9 + 3 * (BitmapFont.mainFont.getHeight() + 5);
			fourthOption.colorIndex = 40;
			addComponent(fourthOption);
			hasSelectable = true;

			fourthOption.onSelect = new FourthOptionAction(this);
		} else if (type == 13) {
			String opLabel = Config.getInstance().statusOptionLabel;
			// The label is built once here from statusText.
			firstOption = new OptionItem(opLabel + " " + statusText);
			firstOption.x = dialogX + dialogWidth / 8;
			firstOption.y = dialogY + (messageLines.length + 3) * BitmapFont.mainFont.getHeight() + 15 + BitmapFont.mainFont.getHeight() / 2;
			firstOption.colorIndex = 40;
			firstOption.onSelect = new StatusOptionAction(this);
			firstOption.onRight = new StatusOptionRightAction(this);
			// The input sits above the status option even though it is created after it; it is
			// added first, so it comes before the option in component order.
			ImageUtil.firstInput = new InputField(Config.getInstance().statusInputLabel, "",
					dialogX + dialogWidth / 8,
					dialogY + (messageLines.length + 1) * BitmapFont.mainFont.getHeight() + 20,
					dialogWidth * 3 / 4, 0);
			ImageUtil.firstInput.bordered = false;
			addComponent(ImageUtil.firstInput);
			ImageUtil.firstInput.setFocused(true);
			addComponent(firstOption);
			ImageUtil.firstInput.enterSubmits = true;
			hasSelectable = true;
		}

		// Create buttons at bottom
		if (btnLabels != null && btnCommands != null) {
			// Both arrays must be non-null; buttons is sized by the labels but filled by the
			// commands, so the commands array must not be longer than the labels array.
			buttonCount = btnLabels.length;
			buttons = new MenuButton[btnLabels.length];
			int margin = viewWidth / 10;

			for (int i = 0; i < btnCommands.length; i++) {
				// Slots span the view widened by a tenth on each side; with viewWidth 240, margin
				// 24 and two 80-pixel buttons, the first x is -24 + 288/3 - 40 = 32 and the second
				// is -24 + 576/3 - 40 = 128.
				int bx = -margin + (i + 1) * (viewWidth + margin * 2) / (buttonCount + 1) - buttonWidth / 2;
				buttons[i] = new MenuButton(btnLabels[i],
						btnCommands[i], bx,
						dialogY + dialogHeight - 2 * (BitmapFont.mainFont.getHeight() + 3),
						buttonWidth, buttonHeight);
				buttons[i].colorIndex = 40;
				addComponent(buttons[i]);
			}

			// Without another focusable control, the first button takes focus, which also requires
			// at least one button.
			if (!hasSelectable)
				buttons[0].setFocused(true);
		}

		layoutDone = true;

		// Type 0 starts both countdowns
		if (type == 0) {
			// Type 0 adds a button after 300 updates and closes itself with the timeout message
			// after 600; every other type clears the shared autoCloseTimer.
			autoCloseTimer = 300;
			exitTimer = 600;
		} else {
			autoCloseTimer = 0;
		}
	}

	/**
	 * Paint dialog
	 * 
	 * @param g Graphic instance
	 */
	protected final void paint(Graphics g) {
		if (dialogType != 9 && layoutDone) {
			layoutDone = false;
		}

		// Type 0 draws the messages starting 45 pixels below the frame top, leaving room for the
		// loading icon above them.
		if (dialogType == 0) {
			drawFrame(g);

			BitmapFont.textFont.setColor(0xFFFFFF);
			int msgY = dialogY + 55;
			for (int i = 0; i < messageLines.length; i++) {
				// Dòng cuối hiện thêm percentProgress nếu > 0
				if (i == messageLines.length - 1 && percentProgress > 0) {
					// Example: a last line "Loading" with progress 42 is drawn as "Loading 42%".
					String pctLine = messageLines[i] + " " + percentProgress + "%";
					BitmapFont.textFont.drawString(g, pctLine,
							dialogX + dialogWidth / 2, 
							msgY + i * BitmapFont.textFont.getHeight() - 10, 1);
				} else {
					BitmapFont.textFont.drawString(g, messageLines[i],
							dialogX + dialogWidth / 2, 
							msgY + i * BitmapFont.textFont.getHeight() - 10, 1);
				}
			}

			int pulseCenterY = 15 + 12;
			// The icon moves up 5 pixels, from 27 to 22 below the top, when the screen has soft
			// commands.
			int commandShift = softCommands != null && softCommands.length != 0 ? 5 : 0;
			pulseCenterY -= commandShift;
			Globals.drawLoadingIcon(g, dialogX + dialogWidth / 2,
					dialogY + pulseCenterY);
			// The counter is centred at the top of the view, outside the frame. Sizes are divided
			// by 1024, so 51200 of 204800 shows "50/200KB", and x is clamped to 0 when the text is
			// wider than the view.
			if (Session.showDownload) {
				// Draw KB counter
				String memText = "" + (Session.downloaded / 1024) + "/"
						+ (Session.downloadTotal / 1024) + "KB";
				int memTextWidth = BitmapFont.infoFont.stringWidth(memText);
				int memTextX = viewX + (viewWidth - memTextWidth) / 2;
				if (memTextX < 0)
					memTextX = 0;
				g.setColor(0);
				g.fillRect(memTextX - 2,
						0,
						memTextWidth + 4, BitmapFont.infoFont.getHeight() + 3);
				ImageUtil.drawRect(g, ImageUtil.palette[60], memTextX - 3, viewY,
						memTextWidth + 6, BitmapFont.infoFont.getHeight() + 4, 1);
				BitmapFont.textFont.drawString(g, memText, viewX + viewWidth / 2, viewY + 2, 1);
			}
		} else {
			drawFrame(g);

			BitmapFont.textFont.setColor(0xFFFFFF);
			// Other types place message line i at (i + 1) main-font heights below the top,
			// centred.
			for (int i = 0; i < messageLines.length; i++) {
				BitmapFont.textFont.drawString(g, messageLines[i], 
						dialogX + dialogWidth / 2, 
						dialogY + (i + 1) * BitmapFont.mainFont.getHeight(),
						1);
			}
		}

		// Draw the color selector box with 5 visible items
		if (dialogType == 9) {
			// The colour box is 94 by 40 pixels, centred in the frame and placed 14 pixels plus a
			// fixed 15 per message line below the top, whatever the font height.
			g.setColor(ImageUtil.palette[70]);
			g.fillRect(dialogX + (dialogWidth - 40 - 30 - 24) / 2 + 1,
					dialogY + 15 + messageLines.length * 15, 92, 30 + 10 - 2);
			ImageUtil
					.drawRect(g, ImageUtil.palette[60], dialogX + (dialogWidth - 40 - 30 - 24) / 2,
							dialogY + 14 + messageLines.length * 15,
							94, 30 + 10, 1);
			// The clip keeps sliding swatches inside the box; it is reset to the full screen at
			// the end of this block.
			g.setClip(dialogX + (dialogWidth - 40 - 30 - 24) / 2 + 1,
					dialogY + 15 + messageLines.length * 15,
					92, 30 + 10 - 2);

			g.setColor(ImageUtil.colors[ImageUtil.selectedColor]);
			// While sliding, the selected colour is a plain 20-pixel square shifted by
			// slideOffset; at rest it is drawn with the 30-pixel highlight.
			if (slideOffset != 0) { // Draw rectangle box for sliding
									// center item
				g.fillRect(dialogX + (dialogWidth - 20) / 2 + slideOffset + 1,
						dialogY + 15 + messageLines.length * 15 + 10,
						20 - 2, 20 - 2);
				ImageUtil.drawRect(g, ImageUtil.palette[60],
						dialogX + (dialogWidth - 20) / 2 + slideOffset,
						dialogY + 14 + messageLines.length * 15 + 10,
						20, 20, 1);
			} else {
				ImageUtil.drawHighlight(g, dialogX + (dialogWidth - 30) / 2 + slideOffset,
						dialogY + 14 + messageLines.length * 15 + 5, 30, 30, 
						3);
			}

			// Neighbours two places either side wrap around the colour array; adding colors.length
			// first keeps the index non-negative, so selected 0 of 8 gives (0 + 8 - 1) % 8 = 7.
			g.setColor(ImageUtil.colors[(ImageUtil.selectedColor + ImageUtil.colors.length - 1)
					% ImageUtil.colors.length]);
			g.fillRect(dialogX + (dialogWidth - 30) / 2 - 20 - 5 + slideOffset + 1,
					dialogY + 15 + messageLines.length * 15 + 10, 20 - 2, 20 - 2);
			ImageUtil.drawRect(g, ImageUtil.palette[60],
					dialogX + (dialogWidth - 30) / 2 - 20 - 5 + slideOffset,
					dialogY + 14 + messageLines.length * 15 + 10,
					20, 20, 1);
			g.setColor(ImageUtil.colors[(ImageUtil.selectedColor + ImageUtil.colors.length - 2)
					% ImageUtil.colors.length]);
			g.fillRect(dialogX + (dialogWidth - 30) / 2 - 40 - 10 + slideOffset + 1,
					dialogY + 15 + messageLines.length * 15 + 10, 20 - 2, 20 - 2);
			ImageUtil.drawRect(g, ImageUtil.palette[60],
					dialogX + (dialogWidth - 30) / 2 - 40 - 10 + slideOffset,
					dialogY + 14 + messageLines.length * 15 + 10,
					20, 20, 1);
			g.setColor(ImageUtil.colors[(ImageUtil.selectedColor + 1) % ImageUtil.colors.length]);
			g.fillRect(dialogX + (dialogWidth - 30) / 2 + 30 + 6 + slideOffset,
					dialogY + 15 + messageLines.length * 15 + 10, 20 - 2, 20 - 2);
			ImageUtil.drawRect(g, ImageUtil.palette[60],
					dialogX + (dialogWidth - 30) / 2 + 30 + 6 + slideOffset - 1,
					dialogY + 14 + messageLines.length * 15 + 10,
					20, 20, 1);
			g.setColor(ImageUtil.colors[(ImageUtil.selectedColor + 2) % ImageUtil.colors.length]);
			g.fillRect(dialogX + (dialogWidth - 30) / 2 + 30 + 20 + 11 + slideOffset,
					dialogY + 15 + messageLines.length * 15 + 10, 20 - 2, 20 - 2);
			ImageUtil.drawRect(g, ImageUtil.palette[60],
					dialogX + (dialogWidth - 30) / 2 + 30 + 20 + 11 + slideOffset - 1, 
					dialogY + 14 + messageLines.length * 15 + 10,
					20, 20, 1);

			// The slide advances only when paint runs: each paint moves slideOffset 5 pixels
			// toward zero, so a start of ±30 takes six paints, and the new colour is applied on
			// reaching zero.
			if (slideOffset > 0) {
				slideOffset -= 5;
				if (slideOffset == 0)
					ImageUtil.applyColor(ImageUtil.colors[ImageUtil.selectedColor]);
			} else if (slideOffset < 0) {
				slideOffset += 5;
				if (slideOffset == 0)
					ImageUtil.applyColor(ImageUtil.colors[ImageUtil.selectedColor]);
			}

			g.setClip(0, 0, ImageUtil.screenWidth, ImageUtil.screenHeight);
		}
	}

	/** Draw dialog frame with shadow and border. */
	private void drawFrame(Graphics g) {
		// The shadow goes first, then two inner outlines, then the outer border, so the border
		// lands on top.
		ImageUtil.fillShadow(g, dialogX + 3, dialogY + 3,
				dialogWidth - 7, dialogHeight - 7, 50, 40);
		ImageUtil.drawRect(g, ImageUtil.palette[70], dialogX + 2, dialogY + 2,
				dialogWidth - 2 * 2, dialogHeight - 2 * 2, 0);
		ImageUtil.drawRect(g, ImageUtil.palette[70], dialogX + 1, dialogY + 1,
				dialogWidth - 2 * 1, dialogHeight - 2 * 1, 0);
		ImageUtil.drawRect(g, ImageUtil.palette[40], dialogX, dialogY,
				dialogWidth, dialogHeight, 1);
	}

	/**
	 * Handle key input
	 */
	protected final void handleKey(int keyCode) {
		// Types 0 and 1 send every key to moveFocus, and the listed types handle the codes below.
		// Any other type does nothing of its own here. Every key ends in handleDefaultKey.
		if (dialogType != 0 && dialogType != 1) {
			if (dialogType == 14 || dialogType == 13 || dialogType == 12 || dialogType == 3 || dialogType == 2
					|| dialogType == 4 || dialogType == 5 || dialogType == 6 || dialogType == 7 || dialogType == 8
					|| dialogType == 9 || dialogType == 10 || dialogType == 15 || dialogType == 16) {
				if (keyCode == -1 || keyCode == -2) {
					// Vertical scrolling and horizontal focus moves are suppressed while state is
					// 4.
					if (state != 4)
						scrollFocus(keyCode);
				} else if (keyCode == -3 || keyCode == -4) {
					// Handle horizontal select input field
					if (ImageUtil.selectList != null && ImageUtil.selectList.isFocused()) {
						ImageUtil.selectList.handleKey(keyCode);
					} else if ((ImageUtil.firstInput == null || !ImageUtil.firstInput.isFocused())
							&& (ImageUtil.secondInput == null || !ImageUtil.secondInput.isFocused())) {
						if (dialogType == 9) { // Color selector
							if (keyCode == -3) {
								// Type 9 steps the selection by one colour with wraparound and
								// starts the slide 30 pixels to one side; paint animates it back
								// to zero.
								ImageUtil.selectedColor = (ImageUtil.selectedColor + ImageUtil.colors.length - 1)
										% ImageUtil.colors.length;
								slideOffset = -10 * 3;
							} else {
								ImageUtil.selectedColor = (ImageUtil.selectedColor + 1) % ImageUtil.colors.length;
								slideOffset = 10 * 3;
							}
						} else if (state != 4) {
							moveFocus(keyCode);
						}
					}
				}
			}
		} else {
			moveFocus(keyCode);
		}
		handleDefaultKey(keyCode);
	}

	public final void handlePointer(int vx, int vy) {
		super.handlePointer(vx, vy);
		// Touch on either side of the color selector box
		if (dialogType == 9) {
			// Uses the same band as paint: from the box top to 38 pixels below it.
			int slotTop = dialogY + 15 + messageLines.length * 15;
			int slotHeight = 30 + 10; // same as paint
			if (vy > slotTop && vy < slotTop + slotHeight - 2) {
				// left side
				if (vx > dialogX + (dialogWidth - 40 - 30 - 24) / 2 + 1 && vx < viewWidth / 2 - 20) {
					handleCommand(-3);
				}
				// right side
				else if (vx > viewWidth / 2 + 20) {
					handleCommand(-4);
				}
			}
		}
	}

	/** Update logic. */
	protected final void update() {
		super.update();
		tickCount++;
		// Countdown
		if (autoCloseTimer > 0) {
			autoCloseTimer--;
			invalidate();

			if (autoCloseTimer == 0 && dismissible) {
				// Khi countdown xong và dialog chưa có lệnh: thêm một nút
				if (softCommands == null || softCommands.length == 0) {
					MenuButton closeButton;
					if (!skipCountdown) {
                        closeButton = new MenuButton(Config.getInstance().countdownButtonText, new CountdownButtonAction(this), (ImageUtil.screenWidth - buttonWidth) / 2, dialogY + dialogHeight - 2 * BitmapFont.mainFont.getHeight(), buttonWidth, buttonHeight);
					} else {
                        // The skip variant first makes the frame taller by one font height plus
                        // 10, so its button also sits that much lower.
                        dialogHeight += BitmapFont.mainFont.getHeight() + 10;
						closeButton = new MenuButton(Config.getInstance().countdownSkipText, new CountdownSkipAction(this), (ImageUtil.screenWidth - buttonWidth) / 2, dialogY + dialogHeight - 2 * BitmapFont.mainFont.getHeight(), buttonWidth, buttonHeight);
					}
                    closeButton.colorIndex = 40;
                    this.addComponent(closeButton);
					closeButton.setFocused(true);
				}
			}
		}
		// Type 0 repaints every frame so the loading icon and counters stay current.
		if (dialogType == 0)
			invalidate();
		// Exit timer of type 0 dialog
		if (exitTimer > 0) {
			exitTimer--;

			// On expiry the dialog closes before the timeout message is shown.
			if (exitTimer == 0) {
				ImageUtil.closeDialog();
				ImageUtil.showMessage(Config.getInstance().timeoutMessage);
			}
		}
	}

	/** Handle soft key commands. */
	public final void handleCommand(int cmdId) {
		// The -6 code presses the first button by focusing it and sending it -5. When state is 4,
		// an active list gets the code instead. -6 never reaches super.handleCommand.
		if (cmdId == -6) { 
			if (buttons != null && buttons.length > 0 && state != 4) {
				// LEFT button
				clearFocus();
				buttons[0].setFocused(true);
				buttons[0].handleKey(-5);
				return;
			} else if (state == 4 && activeList != null) {
				activeList.handleKey(cmdId);
			}
		}
		// -11 presses the last button when there are two or more; with a single button it closes
		// the dialog and still continues to super.handleCommand.
		if (cmdId == -11) {
			if (state == 4) {
				if (activeList != null) {
					activeList.handleKey(cmdId);
					return;
				}
			} else {
				if (buttons != null && buttons.length > 1) {
					// RIGHT button
					clearFocus();
					buttons[buttons.length - 1].setFocused(true);
					buttons[buttons.length - 1].handleKey(-5);
					return;
				} else if (buttons != null && buttons.length == 1) {
					ImageUtil.closeDialog();
				}
			} 
		}
		// -7 works like -11, except that while any of the three input fields has focus it only
		// logs and leaves the code to super.handleCommand.
		if (cmdId == -7) { 
			if (state == 4) {
				if (activeList != null) {
					activeList.handleKey(cmdId);
					return;
				}
			} else {
				if ((ImageUtil.firstInput != null && ImageUtil.firstInput.isFocused())
						|| (ImageUtil.secondInput != null
								&& ImageUtil.secondInput.isFocused())
						|| (ImageUtil.thirdInput != null
								&& ImageUtil.thirdInput.isFocused())) {
					DebugLog.print(DialogScreen.class, "Do nothing");
				} else if (buttons != null && buttons.length > 1) {
					// RIGHT button
					clearFocus();
					buttons[buttons.length - 1].setFocused(true);
					buttons[buttons.length - 1].handleKey(-5);
					return;
				} else if (buttons != null && buttons.length == 1) {
					ImageUtil.closeDialog();
				}
			}
		}

		if (cmdId != -6)
			super.handleCommand(cmdId);
	}

	/** Thư mục mà hộp thoại hiển thị; tên của nó là khóa của hộp thoại */
	public Folder content;
	/** Kiểu popup đang mở trên hộp thoại (0: không có) */
	public int popupMode;

	/** Closes this dialog if it is the one shown. */
	public void close() {
		if (ImageUtil.dialog == this)
			ImageUtil.closeDialog();
	}

	/** The option commands call this after changing the options: the rows are drawn again. */
	public void applyOptions() {
		invalidate();
	}

	/** Ends state 4: the soft keys come back to the dialog. */
	public void closePopup() {
		state = 0;
		invalidate();
	}

	/** Puts the context menu along the bottom edge of the frame. */
	public void layoutComponents() {
		activeList.x = dialogX;
		activeList.width = dialogWidth;
		activeList.y = dialogY + dialogHeight - activeList.height;
		invalidate();
	}

	/** The screen manager draws the controls over the frame that paint drew. */
	public void paintComponents(Graphics g) {
		for (int i = 0; i < components.size(); i++) {
			UiComponent c = (UiComponent) components.elementAt(i);
			if (!(c instanceof ContextMenu) || ((ContextMenu) c).visible)
				c.paint(g);
		}
	}

	private UiComponent focused() {
		for (int i = 0; i < components.size(); i++) {
			if (((UiComponent) components.elementAt(i)).isFocused())
				return (UiComponent) components.elementAt(i);
		}
		return null;
	}

	private void clearFocus() {
		for (int i = 0; i < components.size(); i++)
			((UiComponent) components.elementAt(i)).setFocused(false);
	}

	/** Left and right move the focus along the row of buttons when a button has it. */
	private void moveFocus(int keyCode) {
		for (int i = 0; buttons != null && i < buttons.length; i++) {
			if (buttons[i] != null && buttons[i].isFocused()) {
				int next = keyCode == -3 ? i - 1 : keyCode == -4 ? i + 1 : i;
				if (next >= 0 && next < buttons.length && buttons[next] != null) {
					buttons[i].setFocused(false);
					buttons[next].setFocused(true);
					invalidate();
				}
				return;
			}
		}
	}

	/** Up and down move the focus to the control before or after, in the order they were added. */
	private void scrollFocus(int keyCode) {
		int at = components.indexOf(focused());
		int next = at + (keyCode == -1 ? -1 : 1);
		if (next >= 0 && next < components.size() && !(components.elementAt(next) instanceof ContextMenu)) {
			clearFocus();
			((UiComponent) components.elementAt(next)).setFocused(true);
			invalidate();
		}
	}

	/**
	 * The key then goes to the context menu in state 4, else to the focused control, except the
	 * arrows, which only an option row takes (right runs its onRight).
	 */
	private void handleDefaultKey(int keyCode) {
		UiComponent c = state == 4 && activeList != null ? activeList : focused();
		if (c != null && (keyCode < -4 || keyCode >= 0 || c == activeList || c instanceof OptionItem))
			c.handleKey(keyCode);
		invalidate();
	}

	/**
	 * The static accessors give other classes in the package access to a given dialog's private
	 * activeList.
	 */
	static ContextMenu getActiveList(DialogScreen screen) {
		return screen.activeList;
	}

	static void setActiveList(DialogScreen screen, ContextMenu list) {
		screen.activeList = list;
	}

	/**
	 * Resets every static to an empty value; pulseOffsets stays null until staticClinitSuperClone
	 * rebuilds it, and statusText becomes null rather than empty.
	 */
	public static void staticSuperCleaningRoutine() {
		buttonWidth = 0;
		buttonHeight = 0;
		pulseCount = 0;
		pulseOffsets = null;
		autoCloseTimer = 0;
		tickCount = 0;
		firstOption = null;
		secondOption = null;
		thirdOption = null;
		fourthOption = null;
		statusText = null;
		percentProgress = 0;
		skipCountdown = false;
	}

	/**
	 * Repeats the static initializer's work with fresh arrays and restores the other statics to
	 * their starting values.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("i");
		pulseSizes = new int[] { 53, 49, 45, 41, 37, 33, 29, 25, 21, 17, 13, 9, 5, 5, 9, 13, 17, 21, 25, 29, 33,
				37, 41, 45, 49, 53 };
		pulseAlphas = new int[] { 5, 8, 9, 11, 12, 13, 14, 15, 15, 16, 16, 16, 16, 11, 9, 8, 6, 5, 4, 3, 2, 2,
				1, 1, 1, 1 };
		pulseCount = pulseSizes.length;
		pulseOffsets = new int[pulseCount];
		for (int i = 0; i < pulseCount; i++) {
			int alpha = pulseAlphas[i];
			pulseOffsets[i] = 6 + (2 * alpha) / 16;
		}
		autoCloseTimer = 0;
		tickCount = 0;
		statusText = "";
		percentProgress = 0;
		skipCountdown = false;
	}
}

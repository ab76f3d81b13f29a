/*
 * Texts and labels that the portal's screens and dialogs show, held by one shared instance.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * One shared instance holds every text as a public field, and callers read the fields directly,
 * for example Client.answered shows purchaseSentText for an answer of type 13 and sentText for 11
 * or 23.
 */
public class Config {

    static {
        CalraRel.classLoaded("Config");
    }

    /**
     * Null until the first getInstance; staticSuperCleaningRoutine sets it back to null, so the
     * next call builds a fresh Config with the default texts and a mode of 0.
     */
    private static Config instance;

    public static Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    // The portal's home screen, its menus and soft keys.
    public String menuText = "Menu";
    public String selectText = "Chọn";
    public String backText = "Quay lại";
    public String closeText = "Đóng";
    public String exitText = "Thoát";
    public String homeText = "Trang chủ";
    public String accountsText = "Tài khoản";
    public String listText = "Danh mục";
    public String settingsText = "Cài đặt";
    public String infoText = "Thông tin";
    public String shareText = "Chia sẻ";
    public String versionText = "Phiên bản";
    public String helpText = "Trợ giúp";
    public String helpBody = "Dùng phím Menu để mở menu, phím lên/xuống hoặc phím số để chọn, phím trái để đóng menu.";
    public String firstItemText = "Danh sách";
    public String secondItemText = "Sản phẩm";
    public String thirdItemText = "Màn hình trước";
    public String productsText = "Sản phẩm";
    public String itemListTitle = "Danh sách";

    // The expiry dialog of SettingsStore.showExpiryDialog: prefix, date, suffix, and its two
    // buttons.
    public String expiryDefaultPrefix = "Tài khoản của bạn sẽ hết hạn vào ngày";
    public String expiryPrefix = " sẽ hết hạn vào ngày ";
    public String expirySuffix = ". Bạn có muốn gia hạn không?";
    public String okLabel = "Gia hạn";
    public String cancelLabel = "Thoát";

    // Dialogs (DialogScreen, DialogHandler, ShowOptionDialogCommand): labels, hints, options and
    // buttons.
    public String pleaseWaitText = "Vui lòng chờ...";
    public String timeoutMessage = "Kết nối thất bại";
    public String sendFailedText = "Gửi tin nhắn thất bại";
    public String countdownButtonText = "Đóng";
    public String countdownSkipText = "Bỏ qua";
    public String messageText = "Nhập tên và chọn nhóm";
    public String groupListLabel = "Chọn mục";
    public String categoryListLabel = "Nhóm";
    public String secondFieldLabel = "Mật khẩu";
    /**
     * The label of the login dialog's checkbox; Client.login saves the password only while that
     * box is checked.
     */
    public String checkboxLabel = "Nhớ mật khẩu";
    public String firstInputHint = "Mật khẩu cũ";
    public String secondInputLabel = "Mật khẩu mới";
    public String secondInputHint = "Ít nhất 6 ký tự";
    public String thirdInputLabel = "Nhập lại";
    public String thirdInputHint = "Nhập lại mật khẩu mới";
    public String optionOneText = "Hiện trực tuyến";
    public String optionTwoText = "Ẩn trực tuyến";
    public String optionThreeText = "Rung";
    public String optionFourText = "Âm báo";
    public String statusOptionLabel = "Trạng thái:";
    public String statusInputLabel = "Tâm trạng";
    public String packUnit = "xu";
    public String extraOptionText = "Nạp qua SMS";
    public String optionPrompt = "Nhập từ khóa";
    public String optionLabel = "Tùy chọn";
    public String exitLabel = "Thoát";
    /**
     * okText and cancelText label the two buttons of the folder list dialog and of most tool
     * dialogs that DialogHandler.open shows.
     */
    public String okText = "Đồng ý";
    public String cancelText = "Hủy";
    /**
     * DialogHandler.open shows this message in place of the list dialog when the main screen's
     * list has no items.
     */
    public String emptyListText = "Danh sách trống";
    public String toolsTitle = "Tiện ích";
    /**
     * DialogHandler.open looks up both this array and its own 17-entry types array by the selected
     * index, and it picks each command by index too (0 login, 1 logout, 2 groups, 5 list, 9 packs
     * and so on), so adding, removing or reordering names needs matching changes there.
     */
    public String[] toolNames = {"Đăng nhập", "Đăng xuất", "Nhóm", "Đổi mật khẩu", "Màu nền", "Danh sách",
            "Tùy chọn", "Trạng thái", "Tin nhắn", "Mua xu", "Nạp thẻ", "Số điện thoại", "Màn hình",
            "Khởi động lại", "Trang web", "Giới thiệu", "Chơi lại"};
    public String groupsTitle = "Nhóm";
    public String[] groupNames = {"Bạn bè", "Gia đình", "Đồng nghiệp"};
    /**
     * The labels of the list dialog's two buttons: the first runs SelectItemCommand, the second
     * SendBackKeyCommand.
     */
    public String[] listLabels = {"Chọn", "Menu"};
    /**
     * The labels of the screen dialog's two buttons: ShowMainMenuCommand, then
     * ShowSecondaryMenuCommand.
     */
    public String[] screenLabels = {"Menu chính", "Menu phụ"};
    /**
     * The first label opens the wap home and the second opens webUrl through OpenUrlCommand.
     */
    public String[] webLabels = {"Wap", "Web"};
    /**
     * DialogHandler.open sets DialogScreen.statusText to onlineText or offlineText from
     * Session.connected before it shows the status dialog.
     */
    public String onlineText = "Trực tuyến";
    public String offlineText = "Ngoại tuyến";
    /**
     * Product.parse reads this in DialogHandler.open as type,status,id,code,name, so it gives type
     * 1, status 1, id 1, code OLA and name Ola; Client.login sends the product as the first line
     * of the login request.
     */
    public String loginProduct = "1,1,1,OLA,Ola";
    public String webUrl = "http://portal.example";
    // Chế độ do màn hình giới thiệu đặt
    public int mode;

    /**
     * The short widens to the int field.
     */
    public void setMode(short mode) {
        this.mode = mode;
    }

    // Chat, selection, friends, registration and tools screens.
    public String emptyText = "...";
    public String loadingText = "Đang tải...";
    public String yesText = "Có";
    public String noText = "Không";
    public String confirmText = "Nhập số điện thoại để chia sẻ";
    /**
     * ConfirmChoiceAction sends this by SMS to the number typed in the share dialog.
     */
    public String shareMessage = "Moi ban dung thu Ola";
    public String nameTooShortText = "Tên phải có ít nhất 4 ký tự";
    public String emptyNameText = "Bạn chưa nhập tên";
    public String friendExistsText = "Người này đã có trong danh sách bạn bè";
    public String mainMenuText = "Đã về menu chính";
    public String mainMenuLabel = "Menu chính";
    public String unavailableText = "Vật phẩm này không dùng được";
    public String sentText = "Đã gửi thành công";
    public String purchaseSentText = "Đã gửi yêu cầu mua";
    public String inviteText = "Mời bạn";
    public String invitePrompt = "Nhập tên bạn muốn mời";
    public String nameText = "Đặt tên";
    public String namePrompt = "Nhập tên của bạn";
    public String firstChoiceText = "Chọn 1";
    public String secondChoiceText = "Chọn 2";
    public String choiceText = "Lựa chọn: ";
    public String titleText = "Trang tiêu đề";
    public String clearText = "Xóa";
    public String useText = "Dùng";
    public String buyText = "Mua";
    public String detailText = "Chi tiết";
    // type,status,id,code,name of each item; type 9 can be used.
    public String[] shopItems = {"9,1,101,HOA,Hoa hồng", "9,1,102,TIM,Trái tim", "2,1,103,VIP,Thẻ VIP"};
    public String registerText = "Đăng ký";
    public String usernameLabel = "Tên đăng nhập";
    public String fullNameLabel = "Họ tên";
    public String emailLabel = "Email";
    public String numberLabel = "Số CMND";
    public String phoneLabel = "Điện thoại";
    public String modeLabel = "Giới tính";
    public String[] modeNames = {"Nam", "Nữ", "Khác"};
    public String fillFieldsText = "Hãy nhập tên đăng nhập, mật khẩu và số CMND";
    public String friendsText = "Bạn bè";
    public String itemsText = "Vật phẩm";
    public String clockText = "Đồng hồ";
    public String systemText = "Hệ thống";
    public String resetText = "Khôi phục";
    public String aboutText = "Giới thiệu";
    /**
     * Controller shows this in a message dialog whose single button carries mainMenuLabel.
     */
    public String aboutBody = "Ola - cổng giải trí trên điện thoại";
    public String shellText = "Công cụ";
    public String moreText = "Khác";

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Config");
    }

    /**
     * Sets the instance to null so that the next getInstance builds a new one.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

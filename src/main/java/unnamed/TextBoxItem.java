/*
 * Read-only text box item: the text is wrapped to the item width by TextRenderer, and the height
 * is derived from the line count, always including room for one title row. paint draws a centred
 * title, centred grey body lines and, when the item is selected, a frame image from ImageUtil. Key
 * and pointer events are ignored.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Phần tử hiển thị khung chữ, có thể thêm tiêu đề.
 */
public final class TextBoxItem extends UiItem {
    /**
     * Tiêu đề của khung chữ.
     */
    private String title;

    /**
     * Các dòng chữ trong khung chữ sau khi đã layout.
     */
    private String[] lines;

    static {
        CalraRel.classLoaded("ox");
    }
    
    public final void onKeyPressed(int keyCode) {
	}

	public final void onPointerPressed(int x, int y) {		
	}

	public final void onPointerDragged(int x, int y) {
	}

	/**
     * Constructor.
     * @param title tiêu đề của khung chữ.
     * @param text nội dung chữ.
     * @param width chiều rộng của khung chữ.
     */
    public TextBoxItem(String title, String text, int width) {
        this.title = title;
        this.width = width;
        if (text != null) {
            // With null text, lines stays null and height keeps its inherited value, so paint
            // draws only the title.
            layoutText(text);
        }
    }

    /**
     * Xuống dòng lại nội dung chữ
     * @param text chuỗi cần xuống dòng.
     */
    private void layoutText(String text) {
        lines = TextRenderer.wrapText(text, width, TextRenderer.bodyFont);
        // Each line takes the body font height plus 4 pixels, and one title row of title font
        // height plus 4 is always added; for example, 3 lines with a 12 px body font and a 14 px
        // title font give 3*16+18 = 66.
        height = lines.length * (TextRenderer.bodyFont.getHeight() + 4) + TextRenderer.titleFont.getHeight() + 4;
    }

    /**
     * Set nội dung chữ mới cho khung chữ.
     * @param text chuỗi cần set.
     */
    public final void setText(String text) {
        layoutText(text);
    }

    /**
     * Set nội dung chữ mới cho khung chữ.
     * @param newLines các dòng nội dung.
     */
    public final void setLines(String[] newLines) {
        // The lines are used as given without rewrapping; a null array throws during the height
        // calculation.
        lines = newLines;

        height = lines.length * (TextRenderer.bodyFont.getHeight() + 4) + TextRenderer.titleFont.getHeight() + 4;
    }

    /**
     * Vẽ tiêu đề, các dòng chữ và khung khi được chọn.
     * @param g đối tượng Graphics cần vẽ.
     */
    public final void paint(Graphics g) {
        int startY = y;
        if (title != null && title.length() > 0) {
            TextRenderer.titleFont.setColor(0);
            TextRenderer.titleFont.setStyle(Font.STYLE_BOLD);
            TextRenderer.titleFont.drawString(g, title, x + width / 2, y, 1);
            // The body starts below the title row only when a title is present, although the
            // height always reserves that row.
            startY += TextRenderer.titleFont.getHeight() + 4;
        }

        if (lines != null && lines.length > 0) {
            TextRenderer.bodyFont.setColor(0x888888);
            for (int i = 0; i < lines.length; i++) {
                TextRenderer.bodyFont.drawString(g, lines[i], x + width / 2, startY + i * (TextRenderer.bodyFont.getHeight() + 4), 1);
            }
        }

        if (isSelected()) {
        	// The frame starts 2 pixels above y and spans the full computed height.
        	ImageUtil.drawImageBox(g, ImageUtil.images[40], x, y - 2, width, height,  1);
        }
    }

    /**
     * Phương thức miêu tả Item.
     * @return luôn là "olaTextBox".
     */
    public final String getTypeName() {
        return "olaTextBox";
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ox");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

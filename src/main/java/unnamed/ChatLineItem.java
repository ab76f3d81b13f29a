/*
 * Lays out and draws one chat text entry as a selectable list item. The constructor moves an
 * ESC-delimited tag out of the text into styleTag, wraps the rest to maxWidth, places a tag icon
 * after the last line and sums the line heights, letting tall smiley codes grow a line. drawItem
 * then paints the selection or background, the tag icons, the lines and, while a counter runs
 * after selection, an attachment marker. onSelected starts that counter and updateBlink advances
 * it. The static minLineHeight is shared by all instances and cleared by the cleaning routine.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatLineItem extends Item {

    private int textColor;
    private TextRenderer font;
    private int backgroundColor;
    public String[] wrappedLines;
    /**
     * Shared by every instance: each constructor overwrites it with its own font height plus 2,
     * and drawItem uses it as the least step for every line.
     */
    private static int minLineHeight;
    public int lineCount;
    public Attachment attachment;
    public int kind;
    /**
     * Zero means idle; onSelected sets 1 and updateBlink counts up to 200, and drawItem shows the
     * attachment marker only while it is nonzero.
     */
    private int blinkTicks;
    private Item owner;
    private Product styleTag;
    /**
     * Icon drawn after the text when a tag is present; tag types 1, 2 and 3 give -14, -15 and -16,
     * any other type gives -17.
     */
    private int iconId;
    private int iconX;
    private ActionItem[] tokens;
    public String note = null;
    public boolean marked = false;

    static {
        CalraRel.classLoaded("nt");
    }

    public ChatLineItem(String text, int textColor, int bgColor, TextRenderer font,
              int maxWidth, Item owner, int kind) {
        this.textColor = 0;
        this.font = TextLayout.normalRenderer;
        this.backgroundColor = -1;
        this.lineCount = 0;
        this.attachment = null;
        this.kind = 0;
        this.blinkTicks = 0;
        this.styleTag = null;
        this.iconId = -17;
        // Must run after the default assignments above, because it sets styleTag and iconId, which
        // those assignments would otherwise overwrite.
        text = stripStyleCodes(text);
        this.kind    = kind;
        this.owner   = owner;
        this.font    = font;

        wrappedLines = TextLayout.wrapText(text, maxWidth, this.font);

        if (this.styleTag != null) {
            int lastLineWidth = this.font.stringWidth(wrappedLines[wrappedLines.length - 1]);
            this.iconX = this.itemX + lastLineWidth + 2;
            if (this.iconX + 16 >= this.itemX + maxWidth) {
                this.iconX = (this.itemX + maxWidth) - 17;
            }
        }

        this.lineCount   = this.wrappedLines.length;
        minLineHeight    = this.font.getHeight() + 2;

        int totalHeight = 0;
        // Each line adds the larger of minLineHeight and its tallest smiley height, so itemHeight
        // leaves room for emoticons taller than the font.
        for (int i = 0; i < wrappedLines.length; i++) {
            int startY       = totalHeight;
            String line      = this.wrappedLines[i];
            int lineHigh     = minLineHeight;
            int len          = line.length();
            // Embedded "|0NN" smiley codes can make a line taller than the font.
            for (int j = 0; j < len; j++) {
                if (j < len - 3
                        && line.charAt(j) == '|'
                        && line.charAt(j + 1) == '0'
                        && line.charAt(j + 2) >= '0' && line.charAt(j + 2) <= '9'
                        && line.charAt(j + 3) >= '0' && line.charAt(j + 3) <= '9') {
                    // For "|012" this parses 12 and looks up that smiley's height; the j += 3
                    // below skips past the two digits.
                    int smIdx = Integer.parseInt("" + line.charAt(j + 2) + line.charAt(j + 3));
                    if (lineHigh < EmoticonIcons.smileyHeights[smIdx]) {
                        lineHigh = EmoticonIcons.smileyHeights[smIdx];
                    }
                    j += 3;
                }
            }
            totalHeight = startY + lineHigh;
        }
        this.itemHeight      = totalHeight;
        this.textColor       = textColor;
        this.itemWidth       = maxWidth;
        this.backgroundColor = bgColor;
        this.active          = false;
    }

    // Moves an ESC...'#' tag (with an optional leading '#') into styleTag and returns the rest of the text.
    private String stripStyleCodes(String input) {
        if (input == null || input.length() == 0) {
            return input;
        }
        try {
            this.styleTag = null;
            int escIdx = input.indexOf(27);
            int termIdx;
            // Character 27 is ESC and 35 is '#'; with no ESC, no later '#', or nothing between
            // them, the text is returned unchanged and styleTag stays null.
            if (escIdx < 0 || (termIdx = input.indexOf(35, escIdx)) <= escIdx + 1) {
                return input;
            }
            String tagContent = input.substring(escIdx + 1, termIdx);
            if (tagContent.length() > 0) {
                this.styleTag = new Product();
                this.styleTag.parse(tagContent);
                if (this.styleTag.getType() == 1) {
                    this.iconId = -14;
                } else if (this.styleTag.getType() == 2) {
                    this.iconId = -15;
                } else if (this.styleTag.getType() == 3) {
                    this.iconId = -16;
                } else {
                    this.iconId = -17;
                }
            } else {
                this.styleTag = null;
            }
            // A '#' right before ESC is removed along with the tag; "Hi #<ESC>ABC#there" keeps "Hi
            // " and "there" and returns "Hi there".
            if (escIdx > 0 && input.charAt(escIdx - 1) == '#') {
                if (escIdx > 1) {
                    if (termIdx < input.length() - 1) {
                        return trimOrDefault(
                            input.substring(0, escIdx - 1) + input.substring(termIdx + 1));
                    }
                    return trimOrDefault(input.substring(0, escIdx - 1));
                }
                if (termIdx < input.length() - 1) {
                    return trimOrDefault(input.substring(termIdx + 1));
                }
                // Only the tag was present, so the configured empty text stands in for the
                // message.
                return Config.getInstance().emptyText;
            }
            if (escIdx > 0) {
                if (termIdx < input.length() - 1) {
                    return trimOrDefault(
                        input.substring(0, escIdx) + input.substring(termIdx + 1));
                }
                return trimOrDefault(input.substring(0, escIdx));
            }
            if (termIdx < input.length() - 1) {
                return trimOrDefault(input.substring(termIdx + 1));
            }
            return Config.getInstance().emptyText;
        } catch (Throwable ex) {
            return input;
        }
    }

    /**
     * Trims s and returns the configured empty text when the result is blank or trimming throws,
     * as it would on null.
     */
    private static String trimOrDefault(String s) {
        try {
            String t = s.trim();
            if (t.length() > 0) {
                return t;
            }
        } catch (Throwable ex) { }
        return Config.getInstance().emptyText;
    }

    public final void drawItem(Graphics g, int originY) {
        // The selection look applies only while both this item and its owner are active; kind 11
        // gets a flat palette fill instead of the drawn selection.
        if (this.isActive() && this.owner.isActive()) {
            if (this.kind != 11) {
                ImageUtil.drawSelection(g, this.itemX, this.itemY + originY - 2,
                          this.itemWidth, this.itemHeight, 55, 40);
            } else {
                g.setColor(ImageUtil.palette[65]);
                g.fillRect(this.itemX, this.itemY + originY - 2,
                           this.itemWidth, this.itemHeight);
            }
        } else if (this.backgroundColor != -1) {
            if (this.backgroundColor == -2) {
                g.setColor(ImageUtil.palette[70]);
            } else {
                g.setColor(this.backgroundColor);
            }
            g.fillRect(this.itemX, this.itemY + originY - 2,
                       this.itemWidth, this.itemHeight);
        }

        TextRenderer renderer = this.font;
        if (this.isActive() && this.owner.isActive()) {
            if (this.kind != 11) {
                renderer = TextLayout.highlightRenderer;
                renderer.setColor(16777215);
            } else {
                renderer = TextLayout.normalRenderer;
                renderer.setColor(0);
            }
        } else {
            renderer.setColor(this.textColor);
        }

        // Tag icons hang from the item's bottom edge at iconX; status '0' or '2' adds a second
        // badge 11 pixels to the right.
        if (this.styleTag != null) {
            EmoticonIcons.drawIcon(g, this.iconId, this.iconX,
                                   this.itemY + this.itemHeight + originY - 2, 36);
            if (this.styleTag.getStatus() == '0') {
                EmoticonIcons.drawIcon(g, 0, this.iconX + 11,
                                       this.itemY + this.itemHeight + originY - 20, 0);
            } else if (this.styleTag.getStatus() == '2') {
                EmoticonIcons.drawIcon(g, -18, this.iconX + 11,
                                       this.itemY + this.itemHeight + originY - 19, 0);
            }
        }

        int drawY = 0;
        renderer.reset();
        // Each line advances by the height drawText returns, but never by less than minLineHeight.
        for (int i = 0; i < this.wrappedLines.length; i++) {
            int lh = TextLayout.drawText(renderer, g, this.wrappedLines[i],
                                         this.itemX, this.itemY + drawY + originY, 0);
            if (lh < minLineHeight) {
                lh = minLineHeight;
            }
            drawY += lh;
        }

        // The marker shows only while the blink counter runs, centred horizontally on the item's
        // bottom edge.
        if (this.isActive() && this.owner.isActive()
                && this.attachment != null && this.blinkTicks > 0) {
            EmoticonIcons.drawIcon(g, -12,
                                   this.itemX + this.itemWidth / 2,
                                   this.itemY + this.itemHeight + originY - 2, 33);
        }
    }

    public final String getTypeName() { return "chatText"; }

    /**
     * Counts only after onSelected has set it to 1; at 200 it stops and requests a screen refresh,
     * so the marker shows for 199 calls.
     */
    public final void updateBlink() {
        if (this.blinkTicks > 0) {
            this.blinkTicks++;
        }
        if (this.blinkTicks == 200) {
            this.blinkTicks = 0;
            ImageUtil.screen.refresh();
        }
    }

    public final void onSelected(boolean flag) {
        super.onSelected(flag);
        if (flag) {
            this.blinkTicks = 1;
        }
    }

    public final void onKey(int keyCode) { }
    public final void onPaintOverlay(Graphics g) { }
    public final void onPointerPressed(int x, int y) { }
    public final void onPointerDragged(int x, int y) { }
    public final Product getStyleTag() { return this.styleTag; }
    public final ActionItem[] getTokens() { return this.tokens; }
    public final void setTokens(ActionItem[] t) { this.tokens = t; }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("nt"); }
    /**
     * Clears the shared line-height floor; the next constructor sets it again.
     */
    public static void staticSuperCleaningRoutine() { minLineHeight = 0; }
}

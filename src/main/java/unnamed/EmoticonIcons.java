/*
 * Draws small icons and smileys by cutting regions out of two sprite-sheet images, and turns
 * smiley text codes in a message into bar tokens that name a smiley image. The static initializer
 * fills the coordinate tables. The sheets themselves are loaded only when a draw call first goes
 * through getInstance. drawIcon and getIconHeight pass ids outside the built-in range to
 * IconFallback. The cleaning routine nulls most tables, so staticClinitSuperClone must run again
 * before anything is drawn or replaced.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class EmoticonIcons
{
    /**
     * Created lazily by the draw methods; its only effect is loading the two sheets in the
     * constructor.
     */
    private static EmoticonIcons instance;
    private static Image smileyImage;
    private static Image iconImage;
    /**
     * Icons sit in one row of the sheet, so every iconY entry is zero and each x is the previous x
     * plus the previous width, e.g. 6+16=22.
     */
    private static int[] iconX;
    private static int[] iconY;
    private static int[] iconWidths;
    private static int[] iconHeights;
    private static int[] smileyIds;
    private static int[] smileyX;
    private static int[] smileyY;
    public static int[] smileyWidths;
    public static int[] smileyHeights;
    private static EmoticonIcons getInstance()
    {
        if (instance==null)
            instance=new EmoticonIcons();
        return instance;
    }
    private EmoticonIcons()
    {
        // Any load failure is swallowed, leaving that image null.
        try
        {
            smileyImage=ImageUtil.loadImage(this.getClass(),"smileys",6041);
            iconImage=ImageUtil.loadImage(this.getClass(),"icons",1914);
        }
        catch (Throwable t)
        {
        }
    }
    // Built-in icon ids start at -18; other ids are handled by IconFallback.
    public static int getIconHeight(int id)
    {
        // Example: id -10 gives index 8, so the height is 20.
        if(id<-18||id-(-18)>=iconHeights.length)
            return IconFallback.getInstance().getIconHeight(id);
        return iconHeights[id-(-18)];
    }
    public static void drawIcon(Graphics g,int id,int x,int y,int options)
    {
        // Handled before getInstance, so this id never forces the sheets to load.
        if(id==888)
        {
          ImageUtil.drawSpecialIcon(g,x,y);
          return;
        }
        getInstance();
        if(id==-99)
          return;
        // The table index is id+18, valid from 0 to 18. For example, id 0 gives index 18, the
        // region at x 247, 6 wide and 12 high.
        if(id-(-18)<0||id-(-18)>=iconHeights.length)
        {
          IconFallback.getInstance().drawIcon(g,id,x,y,options);
          return;
        }
        g.drawRegion(iconImage,iconX[id-(-18)],iconY[id-(-18)],iconWidths[id-(-18)],iconHeights[id-(-18)],0,x,y,options);        
    }
    public static String[] smileyCodes;
    private static String[] tagCodes;
    /**
     * Each code is turned into a bar followed by three digits, padded with spaces, and then spaces
     * are put before tag markers that touch the previous text.
     */
    public static String replaceSmileys(String msg)
    {
        for (int i=0;i<smileyCodes.length;i++)
        {
            int index=0;
            while (index!=-1)
            {
                // The search restarts from the start of the string each time. The loop ends once
                // the code no longer occurs, because the bar-and-digit tokens never form a code
                // again.
                index=msg.indexOf(smileyCodes[i]);
                if (index!=-1)
                {
                    // The token always has three digits: id 5 gives "|005" and id 12 gives "|012".
                    String toInsert="|0";
                    if (smileyIds[i]<10)
                        toInsert="|00";
                    toInsert+=String.valueOf(smileyIds[i]);
                    // Example: "hi:-)x" becomes "hi |000 x", with a space added on each side
                    // because neither neighbour was a space.
                    if (index>0&&msg.charAt(index-1)!=' ')
                        toInsert=" "+toInsert;
                    if (index+smileyCodes[i].length()<msg.length()&&msg.charAt(index+smileyCodes[i].length())!=' ')
                        toInsert+=" ";
                    msg=msg.substring(0,index)+toInsert+msg.substring(index+smileyCodes[i].length(),msg.length());
                }
            }
        }
        // Only the second character of each tag is compared, so "|n" matches a bar followed by n.
        for (int i=0;i<tagCodes.length;i++)
        {
            for (int i2=0;i2<msg.length()-1;i2++)
            {
                if (msg.charAt(i2)=='|'&&msg.charAt(i2+1)==tagCodes[i].charAt(1)&&i2>0&&msg.charAt(i2-1)!=' ')
                {
                    // After the insertion, i2 points at the new space, so the same bar is not
                    // matched again on the next pass.
                    msg=msg.substring(0,i2)+" "+msg.substring(i2,msg.length());
                }
            }
        }
        return msg;
    }
    public static int[] smileyOffsetY;
    public static int[] iconOffsetY;
    /**
     * Returns the drawn width so the caller can move x forward.
     */
    public static int drawSmiley(Graphics g,int id,int x,int y,int options)
    {
        getInstance();
        int srcX=smileyX[id];
        int srcY=smileyY[id];
        int height=smileyHeights[id];
        int width=0;
        if(id<28)
            width=smileyWidths[id];
        else if(id<35)
            width=40;
        else
            return 0;
        // The vertical offset lines up smileys of different heights. Id 0 (20 high) is drawn 2 px
        // lower and id 9 (22 high) is not shifted, so both end 22 px below y.
        g.drawRegion(smileyImage,srcX,srcY,width,height,0, x, y + smileyOffsetY[id], options);
        return width;
    }
    // Repeats the static initializer.
    public static void staticClinitSuperClone()
    {
        // Restores every table that the cleaning routine nulls.
        CalraRel.classLoaded("fw");
        iconX=new int[]{0,6,22,38,54,70,85,96,112,135,143,153,161,175,191,207,223,237,247};
        iconY=new int[19];
        iconWidths=new int[]{6,16,16,16,16,15,11,16,23,8,10,8,14,16,16,16,14,10,6};
        iconHeights=new int[]{10,16,16,16,16,13,15,16,20,8,10,14,8,16,16,16,14,11,12};
        smileyCodes=new String[]{":-)",":-P",">:D<",":))",":\">","B-)",":-X",":-*",":-|",":-D",";-)","I-)","(:|",":-/",":-<",":-&",":-(",":-B",":-O",":-h",":-S",":-?",":((","=((","=;",":-W","X-(",">:)",":)",":-p",">:d","b-)",":-x",":-d",";-)","i-)","(:|",":-b",":-o",":-h",":-s",":-?","=;",":-w","x-(",":P",":X",":*",":|",":D",";)",":(",":O","X(",":p",":x",":d",";)",":o","x("};
        smileyIds=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,
                            0,1,2,5,6,9,10,11,12,17,18,19,20,21,24,25,26,1,6,7,8,9,10,16,18,26,1,6,9,10,18,26};
        String[] msgReplaceInsertText=new String[]{"alo!","ding!","haha!","phù!","grr!","eh!","zzz!"};
        tagCodes=new String[]{"|n","|u","|h","|c"};
        smileyX=new int[]{0,20,40,81,101,121,143,166,186,206,226,247,272,292,319,339,362,382,409,431,453,473,497,526,557,581,606,628};
        smileyY=new int[28];
        smileyWidths=new int[]{20,20,41,20,20,22,23,20,20,20,21,25,20,27,20,23,20,27,22,22,20,24,29,31,24,25,22,22};
        smileyHeights=new int[]{20,20,20,21,20,20,20,20,20,22,21,21,21,20,20,20,20,20,20,20,20,22,20,22,20,20,21,22};
        smileyOffsetY=new int[]{2,2,2,1,2,2,2,2,2,0,1,1,1,2,2,2,2,2,2,2,2,1,2,1,2,2,1,1};
        iconOffsetY=new int[]{0,0,0,-2,0,0,1,-2,0,0,-1,0,0,3,0,-3,0,2,0,-3,0,2,0,2,1,1,0,-2};
    }
    static
    {
        CalraRel.classLoaded("fw");
        iconX=new int[]{0,6,22,38,54,70,85,96,112,135,143,153,161,175,191,207,223,237,247};
        iconY=new int[19];
        iconWidths=new int[]{6,16,16,16,16,15,11,16,23,8,10,8,14,16,16,16,14,10,6};
        iconHeights=new int[]{10,16,16,16,16,13,15,16,20,8,10,14,8,16,16,16,14,11,12};
        // Codes are replaced in this order, so ":))" is listed before ":)". This makes "a:))"
        // become token 003 instead of token 000 followed by ")".
        smileyCodes=new String[]{":-)",":-P",">:D<",":))",":\">","B-)",":-X",":-*",":-|",":-D",";-)","I-)","(:|",":-/",":-<",":-&",":-(",":-B",":-O",":-h",":-S",":-?",":((","=((","=;",":-W","X-(",">:)",":)",":-p",">:d","b-)",":-x",":-d",";-)","i-)","(:|",":-b",":-o",":-h",":-s",":-?","=;",":-w","x-(",":P",":X",":*",":|",":D",";)",":(",":O","X(",":p",":x",":d",";)",":o","x("};
        // Image index for each entry of smileyCodes; the alternative spellings reuse the first 28 images.
        smileyIds=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,
                            0,1,2,5,6,9,10,11,12,17,18,19,20,21,24,25,26,1,6,7,8,9,10,16,18,26,1,6,9,10,18,26};
        String[] msgReplaceInsertText=new String[]{"alo!","ding!","haha!","phù!","grr!","eh!","zzz!"};
        tagCodes=new String[]{"|n","|u","|h","|c"};
        // Smileys also sit side by side in one row: id 2 starts at 40 and is 41 wide, so id 3
        // starts at 81.
        smileyX=new int[]{0,20,40,81,101,121,143,166,186,206,226,247,272,292,319,339,362,382,409,431,453,473,497,526,557,581,606,628};
        smileyY=new int[28];
        smileyWidths=new int[]{20,20,41,20,20,22,23,20,20,20,21,25,20,27,20,23,20,27,22,22,20,24,29,31,24,25,22,22};
        smileyHeights=new int[]{20,20,20,21,20,20,20,20,20,22,21,21,21,20,20,20,20,20,20,20,20,22,20,22,20,20,21,22};
        smileyOffsetY=new int[]{2,2,2,1,2,2,2,2,2,0,1,1,1,2,2,2,2,2,2,2,2,1,2,1,2,2,1,1};
        iconOffsetY=new int[]{0,0,0,-2,0,0,1,-2,0,0,-1,0,0,3,0,-3,0,2,0,-3,0,2,0,2,1,1,0,-2};
    }
    /**
     * Leaves smileyCodes, the smiley sizes and the offset tables set, but drawSmiley and
     * replaceSmileys still read tables that are nulled here.
     */
    public static void staticSuperCleaningRoutine()
    {
        iconX=null;
        iconY=null;
        iconWidths=null;
        iconHeights=null;
        smileyIds=null;
        tagCodes=null;
        smileyX=null;
        smileyY=null;
        instance=null;
        smileyImage=null;
        iconImage=null;
    }
}

/*
 * Describes one media item by its URL, its display file name, whether it is local, and a type
 * code. The constructor derives the name and type: a missing name comes from the matching name in
 * AppSettings or from the URL's last path segment, and non-local items are classed by file
 * extension. isFileRoot tells whether the URL is the file system root.
 */
package unnamed;

import calrarel.CalraRel;

public final class MediaEntry
{
    boolean isLocal;
    String url;
    String fileName;
    // 0 = other, 1 = image, 2 = video, 3 = sound
    short type=0;
    MediaEntry[] children;
    public MediaEntry(String url,String fileName,boolean isLocal)
    {
        super();
        this.url=url;
        this.fileName=fileName;
        this.isLocal=isLocal;
        // Names are derived only when none was given and a URL exists. If the URL matches both
        // configured URLs, the secondary name wins because it is checked last.
        if (fileName==null&&url!=null)
        {
            if (AppSettings.getInstance().primaryUrl!=null&&isLocal&&url.equals(AppSettings.getInstance().primaryUrl))
                this.fileName=AppSettings.getInstance().primaryName;
            if (AppSettings.getInstance().secondaryUrl!=null&&isLocal&&url.equals(AppSettings.getInstance().secondaryUrl))
                this.fileName=AppSettings.getInstance().secondaryName;
            if (this.fileName==null)
            {
                String parts[];
                if ((parts=StringUtil.split(url,"/"))!=null&&parts.length>0)
                    this.fileName=parts[parts.length-1];
                else
                    this.fileName=url;
            }
        }
        String parts[];
        // Local items keep type 0, and so do names without a dot, since at least two parts are
        // needed. "Photo.JPG" is lowercased to "jpg" and gets type 1.
        if (!isLocal&&(parts=StringUtil.split(this.fileName,"."))!=null&&parts.length>1)
            if (parts[parts.length-1].toLowerCase().equals("jpg")||parts[parts.length-1].toLowerCase().equals("jpeg")||parts[parts.length-1].toLowerCase().equals("png")||parts[parts.length-1].toLowerCase().equals("gif")||parts[parts.length-1].toLowerCase().equals("bmp"))
                this.type=1;
            else if (parts[parts.length-1].toLowerCase().equals("amr")||parts[parts.length-1].toLowerCase().equals("wav")||parts[parts.length-1].toLowerCase().equals("mp3"))
                this.type=3;
            else if (parts[parts.length-1].toLowerCase().equals("3gp")||parts[parts.length-1].toLowerCase().equals("mp4")||parts[parts.length-1].toLowerCase().equals("avi"))
                this.type=2;
    }
    public boolean isFileRoot()
    {
        try
        {
            // The comparison ignores case. A null url throws inside the try block and is reported
            // as false.
            return url.toLowerCase().equals("file:///");
        }
        catch (Throwable t)
        {
            return false;
        }
    }
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("fx");
    }
    public static void staticSuperCleaningRoutine()
    {
    }
    static
    {
        CalraRel.classLoaded("fx");
    }
}

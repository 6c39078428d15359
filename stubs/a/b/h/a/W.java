// Stand-in for the support library's big-picture notification style, handed on to
// android.app.Notification.BigPictureStyle.
package a.b.h.a;

import android.app.Notification;
import android.graphics.Bitmap;

public class W {
    /** Title shown when expanded. */
    public CharSequence b;
    /** Summary text, used when d is set. */
    public CharSequence c;
    public boolean d;
    /** The picture. */
    public Bitmap e;

    Notification.Style a() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().setBigContentTitle(b).bigPicture(e);
        return d ? style.setSummaryText(c) : style;
    }
}

// Stand-in for the support library's big-text notification style, handed on to
// android.app.Notification.BigTextStyle.
package a.b.h.a;

import android.app.Notification;

public class X {
    private final Notification.BigTextStyle style = new Notification.BigTextStyle();

    public X a(CharSequence text) {
        style.bigText(text);
        return this;
    }

    Notification.Style a() {
        return style;
    }
}

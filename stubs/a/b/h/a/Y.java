// Stand-in for the support library's NotificationCompat.Builder, handed on to
// android.app.Notification.Builder when a() builds.
package a.b.h.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class Y {
    /** Holds the icon, ticker text and vibration pattern. */
    public final Notification M = new Notification();
    /** Large icon. */
    public Bitmap h;
    /** Content intent. */
    public PendingIntent e;
    /** Channel id. */
    public String H;
    /** Priority. */
    public int k;
    private final Context context;
    private CharSequence title;
    private CharSequence text;
    private int color;
    private boolean autoCancel;
    private Uri sound;
    private Notification.Style style;

    public Y(Context context, String channelId) {
        this.context = context;
        this.H = channelId;
    }

    /** Cuts text to the 5120 characters a notification keeps. */
    public static CharSequence a(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public Y c(CharSequence title) {
        this.title = a(title);
        return this;
    }

    public Y b(CharSequence text) {
        this.text = a(text);
        return this;
    }

    public Y a(int color) {
        this.color = color;
        return this;
    }

    public Y a(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Y a(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Y a(W style) {
        this.style = style.a();
        return this;
    }

    public Y a(X style) {
        this.style = style.a();
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        // Only the icon, ticker and vibration are read from M here. The support library's builder
        // also carries over fields such as its time, lights and flags.
        return new Notification.Builder(context, H)
                .setSmallIcon(M.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(h)
                .setColor(color)
                .setAutoCancel(autoCancel)
                .setContentIntent(e)
                .setTicker(M.tickerText)
                .setVibrate(M.vibrate)
                .setSound(sound)
                .setPriority(k)
                .setStyle(style)
                .build();
    }
}

/*
 * Handles an incoming push message: a(BundleHolder) logs it and, when b() has a nonzero size,
 * downloads the bitmap at its "image" URL. If a bitmap comes back it shows a picture notification,
 * otherwise a text notification with the "message" value; with no entries it shows text from c().a
 * when c() is non-null. The largeIcon field carries the bitmap from a() to
 * showBigPictureNotification, so it must be set before that call. Both notification methods open
 * SplashScreen when tapped, draw a random notification id, and on Android O and later first create
 * the shared high-importance channel if it is absent.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.notification;

import a.b.h.a.W;
import a.b.h.a.X;
import a.b.h.a.Y;
import a.b.h.b.d_2;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import app.image.fetch.BundleHolder;

import com.google.firebase.messaging.FirebaseMessagingService;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;
import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.SplashScreen;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * This is Notification Service From Server
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Written by a() for each data message and read by showBigPictureNotification; it keeps the
     * last downloaded bitmap between messages.
     */
    public Bitmap largeIcon;

    /**
     * Logs the sender, then builds a notification from the data payload if there is one, otherwise
     * from the notification body if there is one.
     */
    @Override
    public void a(BundleHolder remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.a.getString("from"));
        if (remoteMessage.c() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.c().a);
        }

        // data payload sent along with the message
        if (remoteMessage.b().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.b().toString());
            String imageUri;
            String title;
            // Any exception from the download or from building either notification is caught here
            // and only logged, so that message shows no notification.
            try {
                // A missing "image" key gives null, which makes downloadBitmap return null and
                // leads to the simple notification.
                imageUri = remoteMessage.b().get("image");
                title = remoteMessage.b().get("message");
                // The download runs synchronously on the thread that called a(), so the
                // notification waits until it finishes or fails.
                largeIcon = downloadBitmap(imageUri);
                if (largeIcon != null) {
                    showBigPictureNotification(title);
                } else {
                    showSimpleNotification(title);
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        } else if (remoteMessage.c() != null) {
            showSimpleNotification(remoteMessage.c().a);
        }

    }

    /**
     * Reads largeIcon rather than taking the bitmap as a parameter, so a() must assign it first;
     * content is the "message" value and may be null.
     */
    @SuppressLint("WrongConstant")
    public final void showBigPictureNotification(String content) {

        Intent intent = new Intent("pushNotification");
        intent.putExtra("message", content);
        d_2.a(this).a(intent);

        Intent splashIntent = new Intent(this, SplashScreen.class);
        PendingIntent pIntent;
        NotificationManager mNotifyManager;
        String NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id);
        // nextInt(8999) yields 0 to 8998, so ids fall in 1000 to 9998; a fresh id per call lets
        // notifications pile up, and only a repeated id replaces an earlier one.
        int notifId = new Random().nextInt(8999) + 1000;
        // Request codes run from 1 to 50; with FLAG_ONE_SHOT the resulting pending intent can be
        // sent only once.
        int pendingIntentId = new Random().nextInt(50) + 1;
        // If SplashScreen is already in the task, the activities above it are cleared instead of a
        // new copy being stacked on top.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        pIntent = PendingIntent.getActivity(this, pendingIntentId, splashIntent, PendingIntent.FLAG_ONE_SHOT);
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        W bigPicture = new W();
        bigPicture.b = Y.a(getResources().getString(R.string.app_name));
        // Html.fromHtml turns markup into plain text here, so "<b>Sale</b>" becomes "Sale"; the
        // other uses of content below get the raw string.
        bigPicture.c = Y.a(Html.fromHtml(content).toString());
        bigPicture.d = true;
        bigPicture.e = largeIcon;

        Y mBuilder;

        // NotificationChannel and getNotificationChannel exist only from API 26, so older devices
        // take the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when absent; once it exists the system keeps its
            // importance and vibration, so changing these values later has no effect until the
            // channel id changes.
            if (mNotifyManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, getApplicationContext().getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                // Values alternate off and on times in milliseconds, starting with a delay: wait
                // 100, vibrate 200, wait 300, vibrate 400, and so on.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotifyManager.createNotificationChannel(notificationChannel);
            }

            mBuilder = new Y(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
            mBuilder.c(getString(R.string.app_name));
            mBuilder.M.icon = R.mipmap.ic_launcher;
            mBuilder.h = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            mBuilder.b(getApplicationContext().getString(R.string.app_name));
            mBuilder.a(Color.WHITE);
            mBuilder.a(true);
            mBuilder.b(content);
            mBuilder.a(bigPicture);
            mBuilder.e = pIntent;
            mBuilder.M.tickerText = Y.a(content);
            mBuilder.M.vibrate = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        } else {
            // Devices before O have no channel, so the default notification sound is looked up
            // here.
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mBuilder = new Y(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
            mBuilder.a(bigPicture);
            mBuilder.M.icon = R.mipmap.ic_launcher;
            mBuilder.h = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            mBuilder.c(getResources().getString(R.string.app_name));
            mBuilder.b(content);
            mBuilder.a(true);
            mBuilder.M.vibrate = new long[]{1000, 0, 1000, 0, 1000};
            mBuilder.a(alarmSound);
            mBuilder.e = pIntent;
        }
        mNotifyManager.notify(notifId, mBuilder.a());
    }

    /**
     * message is used with no null check; coming from a(), it is null when the "message" key is
     * missing.
     */
    @SuppressLint("WrongConstant")
    public final void showSimpleNotification(String message) {
        Intent splashIntent = new Intent(this, SplashScreen.class);
        int notifId = new Random().nextInt(8999) + 1000;
        int pendingIntentId = new Random().nextInt(50) + 1;
        String Channel_Id = getString(R.string.default_notification_channel_id);
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // With FLAG_UPDATE_CURRENT, an existing pending intent with the same request code and
        // matching intent is reused and updated; with only 50 codes, two notifications can share
        // one.
        PendingIntent pIntent = PendingIntent.getActivity(this, pendingIntentId, splashIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Y notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Looks up the same string resource as Channel_Id, so this method and
            // showBigPictureNotification share one channel and whichever runs first creates it.
            if (nm.getNotificationChannel(getString(R.string.default_notification_channel_id)) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        getString(R.string.default_notification_channel_id),
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                nm.createNotificationChannel(notificationChannel);
            }

            notificationBuilder = new Y(this, Channel_Id);
            notificationBuilder.c(getString(R.string.app_name));
            notificationBuilder.M.icon = R.mipmap.ic_launcher;
            notificationBuilder.b(getString(R.string.app_name));
            notificationBuilder.a(Color.WHITE);
            notificationBuilder.a(true);
            notificationBuilder.e = pIntent;
            notificationBuilder.M.tickerText = Y.a(message);
            X bigTextStyle = new X();
            bigTextStyle.a(message);
            notificationBuilder.a(bigTextStyle);
            notificationBuilder.H = Channel_Id;
            notificationBuilder.M.vibrate = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        } else {
            notificationBuilder = new Y(this, Channel_Id);
            notificationBuilder.c(getString(R.string.app_name));
            notificationBuilder.M.icon = R.mipmap.ic_launcher;
            notificationBuilder.b(getString(R.string.app_name));
            notificationBuilder.a(Color.WHITE);
            notificationBuilder.a(true);
            notificationBuilder.e = pIntent;
            notificationBuilder.M.tickerText = Y.a(message);
            X bigTextStyle = new X();
            bigTextStyle.a(message);
            notificationBuilder.a(bigTextStyle);
            notificationBuilder.h = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            notificationBuilder.M.vibrate = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
            // Only the pre-O branch stores Notification.PRIORITY_HIGH; from O on, the channel's
            // IMPORTANCE_HIGH takes that part.
            notificationBuilder.k = Notification.PRIORITY_HIGH;
        }

        nm.notify(notifId, notificationBuilder.a());
    }

    /**
     * Returns the decoded image or null: null for a null or malformed URL, a failed connection or
     * read, an error status where getInputStream throws, or bytes BitmapFactory cannot decode.
     */
    public Bitmap downloadBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // The try-with-resources closes the stream before the finally block disconnects, on
            // both the success and the failure path.
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

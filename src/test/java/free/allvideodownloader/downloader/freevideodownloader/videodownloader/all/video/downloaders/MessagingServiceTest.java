/*
 * Delivers intents to MyFirebaseMessagingService through Robolectric's service controller, then
 * inspects the notifications posted and the broadcasts sent. The cases are a data message with an
 * image served by MockWebServer, a data message without an image, a notification-only message, a
 * message with neither, and a BundleHolder parcel round trip. Each test gets a new application, so
 * the lists of notifications and broadcasts hold only what that test's message produced.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import app.image.fetch.BundleHolder;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.notification.MyFirebaseMessagingService;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passes flags 0 and startId 1 to startCommand. Everything runs before the list is read, so a
     * notification posted later from another thread would not be counted.
     */
    private List<Notification> receiveAll(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Asserts exactly one notification, so both a missing notification and a duplicate fail the
     * test.
     */
    private Notification receive(Intent message) {
        List<Notification> shown = receiveAll(message);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void dataWithAnImageGivesABigPictureNotificationAndTheBroadcast() throws Exception {
        MockWebServer server = new MockWebServer();
        // The body is the app's launcher PNG, read by a path relative to the module directory. The
        // test must run with that directory as its working directory.
        server.enqueue(new MockResponse().setBody(new Buffer().write(
                Files.readAllBytes(Paths.get("src/main/res/mipmap-mdpi/ic_launcher.png")))));
        // The server must be started before url() is called, because the URL includes the bound
        // port.
        server.start();
        Notification shown = receive(new Intent().putExtra("from", "sender").putExtra("message", "New statuses")
                .putExtra("image", server.url("/image.png").toString()));
        // The server is shut down only after receive returns, so the image has to be fetched
        // within the service start.
        server.shutdown();

        // EXTRA_TEMPLATE holds the class name of the style that was applied.
        assertEquals(Notification.BigPictureStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
        // The title is the app name, not the "from" value.
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New statuses", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Only the message with an image is expected to send this broadcast. The next test checks
        // that a message without an image sends none.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("pushNotification", broadcast.getAction());
        assertEquals("New statuses", broadcast.getStringExtra("message"));
    }

    @Test
    public void dataWithoutAnImageGivesABigTextNotification() {
        Notification shown = receive(new Intent().putExtra("message", "Hello"));
        assertEquals(Notification.BigTextStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void notificationOnlyMessageShowsItsBody() {
        // There is no "message" key, so the body can only come from the key built with
        // NOTIFICATION_PREFIX.
        Notification shown = receive(new Intent().putExtra("from", "sender")
                .putExtra(BundleHolder.NOTIFICATION_PREFIX + "body", "Body text"));
        assertEquals("Body text", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void messageWithNeitherDataNorNotificationShowsNothing() {
        // With only "from" present, nothing is posted and no exception escapes.
        assertTrue(receiveAll(new Intent().putExtra("from", "sender")).isEmpty());
    }

    @Test
    public void parcelledMessageKeepsItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("message", "Hello");
        Parcel parcel = Parcel.obtain();
        new BundleHolder(bundle).writeToParcel(parcel, 0);
        // The int written after the holder shows where the holder's data ends.
        parcel.writeInt(7);
        // Rewinds the parcel to read from the start.
        parcel.setDataPosition(0);

        BundleHolder read = BundleHolder.CREATOR.createFromParcel(parcel);
        assertEquals("sender", read.a.getString("from"));
        assertEquals("{message=Hello}", read.b().toString());
        // Reading 7 next proves that createFromParcel consumed exactly what writeToParcel wrote.
        assertEquals(7, parcel.readInt());
    }
}

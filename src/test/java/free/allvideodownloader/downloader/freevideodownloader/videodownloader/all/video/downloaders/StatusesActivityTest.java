/*
 * Fills a statuses folder on Robolectric's external storage with small PNG files under the given
 * names, starts StatusesActivity, and waits until the page's loading dialog goes away. Tests then
 * check the photo and video tabs, viewing a status, a missing viewer, saving to the gallery,
 * sharing, and the empty-folder dialog. View and save events are expected as requests to a
 * MockWebServer on port 8765 and are read back through its query string. One test leaves the
 * server unstarted to show that the app carries on without it.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gallery.MediaPagerAdapter;
import app.nav.StatusesFragment;
import app.status.core.StatusLoader;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StatusesActivityTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), StatusLoader.WHATSAPP_STATUSES);
    /**
     * A new server per test instance. stopServer shuts it down after every test.
     */
    private final MockWebServer server = new MockWebServer();
    private StatusesActivity activity;

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Files are written before the activity is built, because loading starts during setup. Every
     * file holds a 4x4 PNG whatever its extension, so "c.mp4" holds image bytes, which is enough
     * for listing and copying.
     */
    private StatusesFragment start(String... names) throws Exception {
        folder.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        activity = Robolectric.buildActivity(StatusesActivity.class).setup().get();
        return loaded(0);
    }

    private StatusesFragment loaded(int page) throws Exception {
        StatusesFragment fragment = (StatusesFragment) activity.getFragmentManager()
                .findFragmentByTag(MediaPagerAdapter.makeFragmentName(R.id.pager, page));
        // Polls at most 500 times with 10 ms sleeps, about 5 s. The sleep gives the background
        // load time, and idle() delivers its result on the main thread. If loading is still
        // running after that, the fragment is returned anyway and later assertions fail.
        for (int i = 0; i < 500 && fragment.loadingDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    private static View item(StatusesFragment fragment, int position) {
        // Items are taken to be children of the recycler's first child, so these tests depend on
        // that view structure.
        return ((ViewGroup) fragment.recyclerView.getChildAt(0)).getChildAt(position);
    }

    private TextView videoTab() {
        // The pager's first child is the tab strip, and index 1 is the second tab, the video tab.
        return (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.pager)).getChildAt(0)).getChildAt(1);
    }

    private String event() throws Exception {
        // Waits up to 5 s. If no request arrives, takeRequest gives null and this throws
        // NullPointerException, which fails the test.
        return server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().query();
    }

    @Test
    public void photoAndVideoTabsListTheirStatuses() throws Exception {
        // Two .jpg files count as photos, while .mp4 is a video and .nomedia is not listed, so the
        // photo page shows 2 items.
        StatusesFragment photos = start("a.jpg", "b.jpg", "c.mp4", ".nomedia");
        assertEquals(2, ((ViewGroup) photos.recyclerView.getChildAt(0)).getChildCount());

        assertEquals("VIDEO", videoTab().getText().toString());
        videoTab().performClick();
        StatusesFragment videos = loaded(1);
        assertEquals(1, ((ViewGroup) videos.recyclerView.getChildAt(0)).getChildCount());
        // Switching tabs leaves the photo fragment detached rather than removed.
        assertTrue(photos.isDetached());
    }

    @Test
    public void tapViewsTheStatusAndSendsTheViewEvent() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // The server is started on the fixed port 8765 before the activity, so the event request
        // has somewhere to go.
        server.start(8765);
        StatusesFragment photos = start("a.jpg");
        item(photos, 0).performClick();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(folder, "a.jpg")), view.getData());
        // The expected MIME type is "image/jpg", not "image/jpeg".
        assertEquals("image/jpg", view.getType());
        assertEquals("type=PHOTO&action=VIEW", event());
    }

    @Test
    public void noViewerToastsAndTheAppGoesOnWithoutAStatsServer() throws Exception {
        StatusesFragment photos = start("a.jpg");
        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException. The app is expected to catch it and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        item(photos, 0).performClick();
        assertEquals(activity.getString(R.string.No_viewer_found), ShadowToast.getTextOfLatestToast());
        // No server is started in this test. The sleep gives the event send time to fail, and
        // idle() runs any result it posts. The activity must still be running afterwards.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveCopiesTheStatusScansItAndSendsTheDownloadEvent() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        server.start(8765);
        start("c.mp4");
        videoTab().performClick();
        StatusesFragment videos = loaded(1);
        item(videos, 0).findViewById(R.id.ibSaveToGallery).performClick();

        // The copy goes to StatusesFragment.STATUSES_DIR under the same name.
        File copy = new File(StatusesFragment.STATUSES_DIR, "c.mp4");
        // The copy must match the source byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(folder, "c.mp4").toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(activity.getString(R.string.Saved_to_gallery), ShadowToast.getTextOfLatestToast());
        // The first broadcast must be a media scan of the copy, not of the original.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(copy), scan.getData());
        assertEquals("type=VIDEO&action=DOWNLOAD", event());
    }

    @Test
    public void longPressSharesTheStatusThroughAChooser() throws Exception {
        StatusesFragment photos = start("a.jpg");
        item(photos, 0).performLongClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the original file in the statuses folder, not a saved copy.
        assertEquals(Uri.fromFile(new File(folder, "a.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emptyFolderShowsTheDialogWhoseOkFinishes() throws Exception {
        // Called with no names, so the folder exists but is empty.
        start();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.No_statuses_found), shadowOf(dialog).getMessage().toString());
        // Pressing OK and then running main-thread work must finish the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

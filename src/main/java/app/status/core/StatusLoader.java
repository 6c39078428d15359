/*
 * Constructing it starts a thread that scans the statuses folder under external storage. The
 * thread makes a MediaFile with a thumbnail for each visible file and sorts it into videos or
 * photos. The results are posted to the main looper, which appends them to the public lists and
 * calls the listener, so read those lists only after onStatusesLoaded.
 */
package app.status.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.status.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists WhatsApp's statuses folder off the main thread, videos (.mp4) apart from images, then
 * tells its listener on the main thread.
 */
public class StatusLoader implements Runnable {
    public static final String WHATSAPP_STATUSES = "WhatsApp/Media/.Statuses";
    public static final int THUMBNAIL_SIZE = 128;
    public final List<MediaFile> photoStatuses = new ArrayList<>();
    public final List<MediaFile> videoStatuses = new ArrayList<>();
    private final Listener listener;
    /**
     * Bound to the main looper explicitly, since run posts to it from the worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public StatusLoader(Context context, Listener listener) {
        this.listener = listener;
        // Field initializers have run and listener is set before start, so run sees both.
        new Thread(this).start();
    }

    @Override
    public void run() {
        // Filled on the worker thread and handed over whole on the main thread, so main-thread
        // readers never see a half-filled list.
        final List<MediaFile> photos = new ArrayList<>();
        final List<MediaFile> videos = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), WHATSAPP_STATUSES).listFiles();
        // listFiles is null when the folder is missing or unreadable; then both lists stay empty
        // and the listener is still called.
        if (files != null) {
            for (File file : files) {
                // Names starting with a dot are skipped, e.g. ".nomedia".
                if (file.getName().startsWith(".")) {
                    continue;
                }
                MediaFile status = new MediaFile();
                status.name = file.getName();
                status.file = file;
                // endsWith is case sensitive, so "clip.MP4" goes with the photos.
                status.isVideo = status.name.endsWith(".mp4");
                if (status.isVideo) {
                    status.thumbnail = ThumbnailUtils.createVideoThumbnail(file.getPath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    videos.add(status);
                } else {
                    // extractThumbnail scales and crops the decoded image to a THUMBNAIL_SIZE
                    // square.
                    status.thumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(file.getPath()),
                            THUMBNAIL_SIZE, THUMBNAIL_SIZE);
                    photos.add(status);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                photoStatuses.addAll(photos);
                videoStatuses.addAll(videos);
                listener.onStatusesLoaded();
            }
        });
    }

    public interface Listener {
        void onStatusesLoaded();
    }
}

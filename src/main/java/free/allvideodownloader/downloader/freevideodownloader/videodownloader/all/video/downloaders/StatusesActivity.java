/*
 * Sets the statuses layout and gives its pager a MediaPagerAdapter built on an x made from this
 * activity.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import a.b.h.a.x;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import app.gallery.MediaPagerAdapter;

/**
 * The status saver: PHOTO and VIDEO pages of WhatsApp's statuses.
 */
public class StatusesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statuses);
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new MediaPagerAdapter(new x(this)));
    }
}

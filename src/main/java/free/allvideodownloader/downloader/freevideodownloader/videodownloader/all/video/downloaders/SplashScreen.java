/*
 * Shows the splash layout, then after DELAY_MILLIS runs SplashNavigator on the main thread.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.nav.SplashNavigator;

/**
 * Shows the app name, then SplashNavigator opens the main screen.
 */
public class SplashScreen extends Activity {
    public static final long DELAY_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A Handler made without a looper uses this thread's looper, here the main one;
        // AppLauncher idles for this same delay.
        new Handler().postDelayed(new SplashNavigator(this), DELAY_MILLIS);
    }
}

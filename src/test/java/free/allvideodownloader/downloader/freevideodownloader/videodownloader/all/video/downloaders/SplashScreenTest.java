/*
 * Checks that SplashScreen starts nothing at once, then starts MainActivity and finishes itself
 * once DELAY_MILLIS has passed on the main looper.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashOpensMainActivityAfterTheDelay() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing is started right after setup, so the start is delayed rather than immediate.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Advances the looper's clock by exactly DELAY_MILLIS and runs the tasks due by then, so a
        // longer delay would fail the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.DELAY_MILLIS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash activity must also have called finish, not only started the next one.
        assertTrue(splash.isFinishing());
    }
}

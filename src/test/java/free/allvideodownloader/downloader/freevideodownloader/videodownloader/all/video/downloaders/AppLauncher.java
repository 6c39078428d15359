/*
 * Finds the launcher activity through the package manager rather than by name, builds it and
 * prints its visible texts. It then advances the main looper by the splash delay so the posted
 * task runs. It builds whatever activity was started next, idles again for pending fragment work,
 * and prints that screen too. printTexts walks the view tree depth first.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app on Robolectric as Android would, from its launcher intent, and prints the screen
 * it shows after the splash. Not part of the test run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; with no launcher activity, get(0) throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // An explicit component gives the built activity the resolved intent Android would
        // deliver.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup drives the activity through creation to a visible, resumed state.
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        print(splash);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.DELAY_MILLIS));
        // Null when nothing was started, which makes the next line throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs queued work such as the fragment transaction, so its views are shown before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        print(shown);
    }

    private static void print(Activity activity) {
        // The suffix marks an activity that has called finish.
        System.out.println("Showing: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

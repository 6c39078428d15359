/*
 * Drives MainActivity under Robolectric and checks what the user sees: the drawer, two persisted
 * switches, the coloured menu rows and where their taps lead, the ad view after loading, and taps
 * on home-site tiles reaching the WebView. Each test starts from the activity that is built when
 * the test instance is created. Persistence is shown by building further activities within the
 * same test and reading the switches back.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import app.folders.BookmarksFragment;
import app.nav.HomeSitesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() takes the activity through creation to resumed and visible, so views exist and their
     * listeners are bound before any test runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void menuButtonOpensTheDrawer() {
        // The drawer panel is taken to be the parent of the ad-block switch, so this test depends
        // on that nesting in the layout.
        View panel = (View) activity.findViewById(R.id.swAdBlock).getParent();
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.btnMenu).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void eachSwitchIsSavedUnderItsOwnKeyAndShownAgain() {
        ((Switch) activity.findViewById(R.id.swAdBlock)).setChecked(true);
        // The first activity is never paused, so this passes only if the value is saved when the
        // switch changes, not on pause or destroy.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.swAdBlock)).isChecked());
        // An untouched private-window switch must stay off, which shows that setting one switch
        // does not set the other.
        assertFalse(((Switch) again.findViewById(R.id.swPrivateWindow)).isChecked());

        ((Switch) again.findViewById(R.id.swAdBlock)).setChecked(false);
        ((Switch) again.findViewById(R.id.swPrivateWindow)).setChecked(true);
        // Both values are flipped to opposite states. If the two switches shared one key, they
        // could not read back as false and true here.
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) third.findViewById(R.id.swAdBlock)).isChecked());
        assertTrue(((Switch) third.findViewById(R.id.swPrivateWindow)).isChecked());
    }

    @Test
    public void menuRowsAreColouredAndTheirTapsShowEachScreen() {
        ListView menu = activity.findViewById(R.id.lvMenu);
        // Builds row 2 straight from the adapter, with no recycled view, to check its text and
        // colour.
        TextView row = (TextView) menu.getAdapter().getView(2, null, menu);
        assertEquals("WhatsApp Status", row.getText().toString());
        assertEquals(activity.getColor(R.color.primaryColor), row.getCurrentTextColor());

        // The drawer is opened first so that the later check can show that the menu tap closed it.
        activity.findViewById(R.id.btnMenu).performClick();
        // Arguments are a null view, position 1 and id 1.
        menu.performItemClick(null, 1, 1);
        // Runs the queued main-thread work so that the new fragment is in place before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof BookmarksFragment);
        assertEquals(View.GONE, ((View) menu.getParent()).getVisibility());

        // Position 2 starts StatusesActivity instead of showing a fragment.
        menu.performItemClick(null, 2, 2);
        assertEquals(StatusesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adViewShowsAfterTheLoad() {
        // The ad view is checked only after pending main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void tappedHomeSiteOpensInTheBrowserButWaDoesNot() {
        RecyclerView sites = activity.findViewById(R.id.rvSites);
        WebView webView = activity.findViewById(R.id.webView);
        HomeSitesAdapter adapter = (HomeSitesAdapter) sites.getAdapter();
        // Puts a "wa" entry in the first slot, so the first tile is the one that must load
        // nothing.
        adapter.items.set(0, new HomeSitesAdapter.Entry("wa"));
        adapter.a.a();
        ((ViewGroup) sites.getChildAt(0)).getChildAt(0).performClick();
        assertNull(shadowOf(webView).getLastLoadedUrl());

        ((ViewGroup) sites.getChildAt(1)).getChildAt(0).performClick();
        // The second tile, which this test leaves unchanged, loads its site in the WebView.
        assertEquals("https://m.youtube.com", shadowOf(webView).getLastLoadedUrl());
    }
}

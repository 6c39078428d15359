/*
 * Builds the drawer, restores the ad block and private window switches from default preferences,
 * fills the menu from the menu array, loads the banner and shows the browser. Menu position 0
 * shows the one browser instance, 1 shows a new BookmarksFragment, and any other position starts
 * StatusesActivity. The drawer closes after each choice.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Switch;

import app.browser.BrowserFragment;
import app.folders.BookmarksFragment;
import app.nav.AdBlockToggleListener;
import app.nav.AdShowCallback;
import app.nav.ColoredArrayAdapter;
import app.nav.PrivateWindowToggleListener;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * The drawer with its switches and menu, the screen the menu chose, and the ad banner.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
    private DrawerLayout drawer;
    /**
     * Created once per activity, so getBrowser and SiteClickListener reach the fragment shown at
     * position 0; bookmarks get a new fragment each time.
     */
    private final BrowserFragment browser = new BrowserFragment();

    public static DrawerLayout getDrawer(MainActivity activity) {
        return activity.drawer;
    }

    public BrowserFragment getBrowser() {
        return browser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Switch adBlock = findViewById(R.id.swAdBlock);
        // The keys come from string resources, and a switch never saved starts off.
        adBlock.setChecked(preferences.getBoolean(getString(R.string.adBlockON), false));
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        adBlock.setOnCheckedChangeListener(new AdBlockToggleListener(this, preferences));
        Switch privateWindow = findViewById(R.id.swPrivateWindow);
        privateWindow.setChecked(preferences.getBoolean(getString(R.string.privatewindowsON), false));
        privateWindow.setOnCheckedChangeListener(new PrivateWindowToggleListener(this, preferences));

        ListView menu = findViewById(R.id.lvMenu);
        menu.setAdapter(new ColoredArrayAdapter(this, this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.menu)));
        menu.setOnItemClickListener(this);

        PublisherAdView adView = findViewById(R.id.adView);
        // The listener is set before loadAd so it sees the load's result.
        adView.setAdListener(new AdShowCallback(this, adView));
        adView.loadAd();

        show(browser);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            show(browser);
        } else if (position == 1) {
            show(new BookmarksFragment());
        } else {
            startActivity(new Intent(this, StatusesActivity.class));
        }
        // Runs for every choice, also when another activity starts.
        drawer.closeDrawers();
    }

    private void show(Fragment fragment) {
        // commit is asynchronous: the fragment's views exist only after the main looper runs the
        // transaction, which is why the tests idle the looper.
        getFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
}

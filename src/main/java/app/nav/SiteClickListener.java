/*
 * Loads the tapped row's string into the browser fragment that MainActivity holds, skipping the
 * entry "wa".
 */
package app.nav;

import android.view.View;

import app.browser.BrowserFragment;

/**
 * Click handler for a home site row; the row's key string itself is passed to the browser as the
 * URL.
 */
public class SiteClickListener implements View.OnClickListener {
    public final HomeSitesAdapter.SiteViewHolder holder;
    private final HomeSitesAdapter adapter;

    public SiteClickListener(HomeSitesAdapter.SiteViewHolder holder, HomeSitesAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Every entry except "wa" is opened in the browser
        if (!adapter.items.get(holder.j()).key.equals("wa")) {
            BrowserFragment fragment = adapter.navigator.getBrowser();
            // openUrl calls loadUrl on the fragment's WebView, so the browser view must already
            // exist.
            fragment.openUrl(adapter.items.get(holder.j()).key);
        }
    }
}

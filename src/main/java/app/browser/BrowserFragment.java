/*
 * Inflates the home layout, hooks the menu button to the drawer and fills the site list. It keeps
 * the WebView so that openUrl and the Bookmark tap both work on the page it holds.
 */
package app.browser;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.nav.BaseFragment;
import app.nav.HomeSitesAdapter;
import app.nav.OpenDrawerClickListener;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

/**
 * The home screen: the menu button, the home sites and the page they open. "Bookmark" saves the
 * page shown as a link row.
 */
public class BrowserFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned only in onCreateView, so openUrl and onClick need the view to exist first.
     */
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        view.findViewById(R.id.btnMenu).setOnClickListener(new OpenDrawerClickListener(getMainActivity()));
        view.findViewById(R.id.btnBookmark).setOnClickListener(this);
        ((RecyclerView) view.findViewById(R.id.rvSites)).setAdapter(new HomeSitesAdapter(getMainActivity()));
        webView = view.findViewById(R.id.webView);
        return view;
    }

    public void openUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        String url = webView.getUrl();
        // WebView.getUrl is null before any page has loaded, and then a tap stores no row.
        if (url != null) {
            getApp().folderDatabase.addLink(url);
        }
    }
}

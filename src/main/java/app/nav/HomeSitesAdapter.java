/*
 * Turns the sites string array into one Entry per string, in array order, and shows each as a
 * single text row. Every holder gets a SiteClickListener that looks up its entry at tap time and
 * sends it to MainActivity's browser.
 */
package app.nav;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.MainActivity;
import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per home site; the row shows the site's key, its URL.
 */
public class HomeSitesAdapter extends RecyclerView.a_2 {
    public final List<Entry> items = new ArrayList<>();
    /**
     * Kept so SiteClickListener can reach the browser fragment through getBrowser.
     */
    public final MainActivity navigator;

    public HomeSitesAdapter(MainActivity navigator) {
        this.navigator = navigator;
        for (String url : navigator.getResources().getStringArray(R.array.sites)) {
            items.add(new Entry(url));
        }
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public RecyclerView.x b(ViewGroup parent, int viewType) {
        return new SiteViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void b(RecyclerView.x holder, int position) {
        ((SiteViewHolder) holder).title.setText(items.get(position).key);
    }

    public static class Entry {
        public final String key;

        public Entry(String key) {
            this.key = key;
        }
    }

    public class SiteViewHolder extends RecyclerView.x {
        public final TextView title;

        public SiteViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView;
            itemView.setOnClickListener(new SiteClickListener(this, HomeSitesAdapter.this));
        }
    }
}

/*
 * On click, looks up the R.id.drawer view in the fragment's activity and calls its g method with
 * Gravity.START, the leading edge in the current layout direction.
 */
package app.folders;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

public class OpenDrawerListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public OpenDrawerListener(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // findViewById returns null if the activity's layout has no such id, and the next line
        // would then throw.
        DrawerLayout drawerLayout = fragment.getActivity().findViewById(R.id.drawer);
        drawerLayout.g(Gravity.START);
    }
}

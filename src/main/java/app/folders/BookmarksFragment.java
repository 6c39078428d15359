/*
 * Adds the Menu, New folder and Move to end buttons and an empty text to the folder list. Move to
 * end starts off, and the first selection turns it on for good. Every reload sets the empty text
 * again.
 */
package app.folders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

/**
 * The bookmarks screen: the folder list with its Menu, New folder and Move to end buttons, and a
 * text while there are no rows.
 */
public class BookmarksFragment extends FoldersFragment {
    private TextView emptyView;
    private View moveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout, so these buttons are already in its view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        emptyView = view.findViewById(R.id.tvEmpty);
        view.findViewById(R.id.btnMenu).setOnClickListener(new OpenDrawerListener(this));
        view.findViewById(R.id.btnNewFolder).setOnClickListener(new NewFolderClickListener(this));
        moveButton = view.findViewById(R.id.btnMoveToEnd);
        moveButton.setOnClickListener(new MoveBookmarkListener(this));
        moveButton.setEnabled(false);
        return view;
    }

    @Override
    public void reloadFolders() {
        super.reloadFolders();
        // emptyView is set by now, since the first reload comes from onViewCreated, which runs
        // after onCreateView.
        emptyView.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void select(FolderItem item) {
        super.select(item);
        moveButton.setEnabled(true);
    }

    public BookmarkMove getSelectedBookmark() {
        // Built anew on each call; with no selection its item is null, which isEmpty reports.
        return new BookmarkMove(getSelectedFolder(), getFolderDatabase().source);
    }

    public TextView getEmptyView() {
        return emptyView;
    }
}

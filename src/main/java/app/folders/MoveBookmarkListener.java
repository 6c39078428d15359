/*
 * Moves the fragment's selected bookmark to one past the last position of its source. It then
 * refreshes the folder list, or shows a toast when moveTo reports failure.
 */
package app.folders;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.Toast;

public class MoveBookmarkListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public MoveBookmarkListener(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BookmarkMove bookmarkToMove = fragment.getSelectedBookmark();
        boolean success;

        // Entries whose path is "link" are counted with DatabaseUtils.queryNumEntries on the
        // source's table, and others through the source's query cursor. Either way, 4 rows give
        // moveTo(5).
        if (bookmarkToMove.item.path.equals("link")) {
            BookmarkSource bookmarkSource = bookmarkToMove.source;
            success = bookmarkToMove.moveTo((int)
                    DatabaseUtils.queryNumEntries(bookmarkSource.database,
                            bookmarkSource.table) + 1);
        } else {
            Cursor allBookmarks = bookmarkToMove.source.query();
            success = bookmarkToMove.moveTo(allBookmarks.getCount() + 1);
            allBookmarks.close();
        }

        if (!success) {
            Toast.makeText(fragment.getActivity(),
                    "Bookmark to move no longer exist",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The list is reloaded only after a successful move.
            fragment.reloadFolders();
            fragment.getFolderList().getAdapter().
                    a.a();
        }

        if (fragment.getSelectedBookmark().isEmpty()) {
            fragment.getEmptyView().setVisibility(
                    View.GONE);
        }
    }
}

/*
 * Drives the bookmarks screen through a live MainActivity. Tests open it with menu item 1, answer
 * dialogs through ShadowAlertDialog, and check rows, toasts, the empty text and the Move to end
 * button.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.folders.BookmarksFragment;
import app.folders.FolderDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * JUnit makes a new instance per test, so each test builds its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The same database the fragments read, so rows added here show on the next reload.
     */
    private final FolderDatabase database = ((App) activity.getApplication()).folderDatabase;

    private BookmarksFragment showBookmarks() {
        ((ListView) activity.findViewById(R.id.lvMenu)).performItemClick(null, 1, 1);
        // Lets the asynchronous commit run so findFragmentById finds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (BookmarksFragment) activity.getFragmentManager().findFragmentById(R.id.content);
    }

    private static TextView row(BookmarksFragment bookmarks, int position) {
        // Reads an on-screen child of the list, so the row must already be laid out.
        return (TextView) ((ViewGroup) bookmarks.getFolderList().getChildAt(position)).getChildAt(0);
    }

    private static void answer(String text, int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        // Runs work posted by the click before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newFolderOkAddsTheRowAndCancelAddsNone() {
        BookmarksFragment bookmarks = showBookmarks();
        View newFolder = bookmarks.getView().findViewById(R.id.btnNewFolder);
        // A fresh table has no rows, so the empty text shows.
        assertEquals(View.VISIBLE, bookmarks.getEmptyView().getVisibility());

        newFolder.performClick();
        answer("Music", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Music", row(bookmarks, 0).getText().toString());
        assertEquals("New folder added", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bookmarks.getEmptyView().getVisibility());

        newFolder.performClick();
        answer("Films", DialogInterface.BUTTON_NEGATIVE);
        // Cancel leaves the list at the single Music row.
        assertEquals(1, bookmarks.getFolderList().getChildCount());

        bookmarks.getView().findViewById(R.id.btnMenu).performClick();
        // The Menu button must show the drawer that holds the menu list.
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.lvMenu).getParent()).getVisibility());
    }

    @Test
    public void moveToEndPutsTheSelectedRowLastAndAGoneRowToasts() {
        // Added to an empty table, so Docs gets position 1 and the link bookmarked next gets 2.
        database.createFolder("Docs");
        ViewGroup sites = activity.findViewById(R.id.rvSites);
        ((ViewGroup) sites.getChildAt(1)).getChildAt(0).performClick();
        activity.findViewById(R.id.btnBookmark).performClick();
        BookmarksFragment bookmarks = showBookmarks();
        View move = bookmarks.getView().findViewById(R.id.btnMoveToEnd);
        assertEquals("https://m.youtube.com", row(bookmarks, 1).getText().toString());
        // Disabled while nothing is selected.
        assertFalse(move.isEnabled());

        row(bookmarks, 1).performClick();
        assertTrue(move.isEnabled());
        // The link is already last, so moving it to the end keeps the order Docs, link.
        move.performClick();
        row(bookmarks, 0).performClick();
        // Docs, now row 0, moves to the end, giving link then Docs.
        move.performClick();
        assertEquals("https://m.youtube.com", row(bookmarks, 0).getText().toString());
        assertEquals("Docs", row(bookmarks, 1).getText().toString());

        // Deletes Docs behind the fragment's back. The selected item still names it, so moveTo
        // matches no row and returns false.
        database.getWritableDatabase().delete(FolderDatabase.TABLE, "name = ?", new String[]{"Docs"});
        move.performClick();
        assertEquals("Bookmark to move no longer exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void titleTapRenamesTheSelectedFolderUnlessTheNameIsEmpty() {
        // Docs is the only row, so it is row 0.
        database.createFolder("Docs");
        BookmarksFragment bookmarks = showBookmarks();
        row(bookmarks, 0).performClick();
        assertEquals("Docs", bookmarks.getTitleView().getText().toString());

        bookmarks.getTitleView().performClick();
        answer("Papers", DialogInterface.BUTTON_POSITIVE);
        // The title follows the new name.
        assertEquals("Papers", bookmarks.getTitleView().getText().toString());

        bookmarks.getTitleView().performClick();
        answer("", DialogInterface.BUTTON_POSITIVE);
        // An empty answer is refused, so the title keeps the name from before.
        assertEquals("Papers", bookmarks.getTitleView().getText().toString());
    }
}

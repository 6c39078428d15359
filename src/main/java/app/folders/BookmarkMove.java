/*
 * Pairs a selected row with the table holding it. moveTo rewrites the row's position in two
 * statements: first it shifts the later rows down one, then it sets the given position.
 */
package app.folders;

import android.content.ContentValues;

/**
 * The selected row, to be moved in its source. A folder's row is found by its path, a link's by
 * its path and name.
 */
public class BookmarkMove {
    public final FolderItem item;
    public final BookmarkSource source;

    public BookmarkMove(FolderItem item, BookmarkSource source) {
        this.item = item;
        this.source = source;
    }

    /** Gives the row this position; false when the row is gone. */
    public boolean moveTo(int position) {
        // Every link row has path 'link', so only links also match on name; a folder such as path
        // '/Docs' matches whatever its name.
        String where = "path = ? AND (path <> 'link' OR name = ?)";
        String[] args = {item.path, item.name};
        // The rows after it close up, so one past the count stays past every other row.
        source.database.execSQL("UPDATE " + source.table + " SET position = position - 1 WHERE position > "
                + "(SELECT MIN(position) FROM " + source.table + " WHERE " + where + ")", args);
        ContentValues values = new ContentValues();
        values.put("position", position);
        // When the row is gone, MIN over no rows is NULL, so the shift matched nothing either and
        // this update returns 0.
        return source.database.update(source.table, values, where, args) > 0;
    }

    /**
     * True when nothing was selected, since the selection starts out null.
     */
    public boolean isEmpty() {
        return item == null;
    }
}

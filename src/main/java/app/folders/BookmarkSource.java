/*
 * Keeps the database handle and table name together so the fragments and BookmarkMove work on one
 * table.
 */
package app.folders;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The table the bookmark rows are in.
 */
public class BookmarkSource {
    public final SQLiteDatabase database;
    public final String table;

    public BookmarkSource(SQLiteDatabase database, String table) {
        this.database = database;
        this.table = table;
    }

    /** Every row's name and path, by position. */
    public Cursor query() {
        // Column 0 is name and column 1 is path, the indexes reloadFolders reads; the caller
        // closes the cursor.
        return database.query(table, new String[]{"name", "path"}, null, null, null, null, "position");
    }
}

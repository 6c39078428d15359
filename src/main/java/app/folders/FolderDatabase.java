/*
 * Opens folders.db, creating its one table on first use, and shares the writable handle through
 * source. createFolder and addLink both append through add.
 */
package app.folders;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One table of rows (name, path, position): path "link" marks a bookmarked link, any other path
 * is a folder's. New rows go last.
 */
public class FolderDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "folders";
    public final BookmarkSource source;

    public FolderDatabase(Context context) {
        super(context, "folders.db", null, 1);
        // Opening here runs onCreate on first launch, so source holds an open handle before any
        // caller uses it.
        source = new BookmarkSource(getWritableDatabase(), TABLE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (name TEXT, path TEXT, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createFolder(String name) {
        // A folder's path is '/' plus its name, e.g. 'Docs' gives '/Docs', which can never equal
        // 'link'.
        add(name, "/" + name);
    }

    public void addLink(String url) {
        add(url, "link");
    }

    private void add(String name, String path) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("path", path);
        // With an empty table MAX is NULL and IFNULL makes it 0, so the first row gets 1; with
        // positions 1 and 3 the next row gets 4, and gaps are kept.
        values.put("position", DatabaseUtils.longForQuery(source.database,
                "SELECT IFNULL(MAX(position), 0) + 1 FROM " + TABLE, null));
        source.database.insert(TABLE, null, values);
    }
}

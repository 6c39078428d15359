/*
 * onCreate runs before any activity starts, so folderDatabase is set by the time a fragment reads
 * it.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders;

import android.app.Application;

import app.folders.FolderDatabase;

/**
 * Holds the one folder database that every screen shares.
 */
public class App extends Application {
    public FolderDatabase folderDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        folderDatabase = new FolderDatabase(this);
    }
}

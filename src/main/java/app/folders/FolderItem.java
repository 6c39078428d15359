/*
 * Plain holder that pairs a folder's name and path with a bitmap.
 */
package app.folders;

import android.graphics.Bitmap;

public class FolderItem {

    public Bitmap bitmap;
    public String name;
    public String path;
}

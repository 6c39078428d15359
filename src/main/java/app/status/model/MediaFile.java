/*
 * Plain holder that StatusLoader fills, with isVideo set when the name ends in ".mp4".
 */
package app.status.model;

import android.graphics.Bitmap;

import java.io.File;

/**
 * One status file with its thumbnail.
 */
public class MediaFile {
    public String name;
    public File file;
    public Bitmap thumbnail;
    public boolean isVideo;
}

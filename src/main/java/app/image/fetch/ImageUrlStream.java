/*
 * Holds a URL, a volatile stream slot and a bitmap loader field; close hands the current stream to
 * b.b.b.a.g.e.g.a.
 */
package app.image.fetch;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public final class ImageUrlStream implements Closeable {
    public b.b.b.a.j.f<Bitmap> bitmapLoader;
    public final URL url;
    public volatile InputStream stream;

    /**
     * When error is non-null, a failure from close is passed with it to b.b.b.a.g.e.j.a.a instead
     * of being thrown; with no error, close exceptions propagate to the caller.
     */
    public static void closeWithSuppression(Throwable error, InputStream inputStream) throws IOException {
        if (error != null) {
            try {
                inputStream.close();
            } catch (Throwable closeError) {
                b.b.b.a.g.e.j.a.a(error, closeError);
            }
            return;
        }
        inputStream.close();
    }

    public ImageUrlStream(URL url) {
        this.url = url;
    }

    /**
     * Returns null for null or empty input and for strings java.net.URL rejects, such as one with
     * no protocol.
     */
    public static ImageUrlStream fromUrl(String uriString) {
        if (TextUtils.isEmpty(uriString)) {
            return null;
        }
        try {
            return new ImageUrlStream(new URL(uriString));
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public final void close() {
        b.b.b.a.g.e.g.a(this.stream);
    }
}

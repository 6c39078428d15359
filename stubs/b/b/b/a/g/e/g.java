// Stand-in for Play services' IO helper that closes a stream quietly.
package b.b.b.a.g.e;

import java.io.Closeable;
import java.io.IOException;

public final class g {

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

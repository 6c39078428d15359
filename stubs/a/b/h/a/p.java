// Stand-in for the support library's fragment host: b is the host's Context.
package a.b.h.a;

import android.content.Context;

public class p {
    public final Context b;

    p(Context context) {
        this.b = context;
    }
}

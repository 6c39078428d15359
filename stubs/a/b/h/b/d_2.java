// Stand-in for the support library's LocalBroadcastManager: sends the intent as a broadcast kept
// within the app's own package.
package a.b.h.b;

import android.content.Context;
import android.content.Intent;

public class d_2 {
    private final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    public static d_2 a(Context context) {
        return new d_2(context.getApplicationContext());
    }

    public boolean a(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        // Always true here. The support library's version returns false when no receiver matches.
        return true;
    }
}

// Stand-in for okhttp's Call under its obfuscated name: a thin wrapper over okhttp3.Call.
package d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class f {
    public final Call call;

    public f(Call call) {
        this.call = call;
    }

    /** Enqueues the call; the callback hears of its failure or its response. */
    public void a(final g callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.a(f.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.a(f.this, new J(response));
            }
        });
    }
}

package app.status.core;

import android.content.Context;

import app.nav.StatusCallback;

/**
 * Sends one event to the stats server off the main thread; with no context, nothing is sent.
 */
public class AsyncTaskRunner implements Runnable {
    private final Context context;
    private final StatusCallback callback;

    public AsyncTaskRunner(Context context, StatusCallback callback) {
        this.context = context;
        this.callback = callback;
        if (context != null) {
            new Thread(this).start();
        }
    }

    @Override
    public void run() {
        ApiClient.send(context, callback);
    }
}

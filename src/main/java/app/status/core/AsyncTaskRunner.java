/*
 * Construction is the whole action: the constructor forwards the event to ApiClient.send and keeps
 * no state.
 */
package app.status.core;

import android.content.Context;

import app.nav.StatusCallback;

/**
 * Sends one event to the stats server; okhttp runs the request off the main thread. With no
 * context, nothing is sent.
 */
public class AsyncTaskRunner {

    public AsyncTaskRunner(Context context, StatusCallback callback) {
        if (context != null) {
            ApiClient.send(context, callback);
        }
    }
}

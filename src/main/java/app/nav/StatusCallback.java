/*
 * Immutable event carried from AsyncTaskRunner to ApiClient, which sends type and action as query
 * parameters and passes the event on to DownloadCallback.
 */
package app.nav;

/**
 * One event for the stats server: the status type (PHOTO or VIDEO) and the action (VIEW or
 * DOWNLOAD).
 */
public class StatusCallback {
    public final StatusesFragment fragment;
    public final String type;
    public final String action;

    public StatusCallback(StatusesFragment fragment, String type, String action) {
        this.fragment = fragment;
        this.type = type;
        this.action = action;
    }
}

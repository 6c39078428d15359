/*
 * Builds the stats URL with the event's type and action and sends a GET through the shared client,
 * handing the call to f with a DownloadCallback. readBody turns a response into text.
 */
package app.status.core;

import android.content.Context;

import app.nav.DownloadCallback;
import app.nav.StatusCallback;

import d.J;
import d.f;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Sends events to the stats URL (R.string.stats_url) as its type and action query parameters.
 */
public class ApiClient {
    /**
     * One client for every send, so all requests share its connection and thread pools.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void send(Context context, StatusCallback event) {
        // HttpUrl.get throws for a string that is not an http or https URL; the parameters are
        // encoded, e.g. PHOTO and VIEW give ?type=PHOTO&action=VIEW.
        HttpUrl url = HttpUrl.get(context.getString(R.string.stats_url)).newBuilder()
                .addQueryParameter("type", event.type)
                .addQueryParameter("action", event.action)
                .build();
        new f(CLIENT.newCall(new Request.Builder().url(url).build())).a(new DownloadCallback(event));
    }

    /** The response's body, or null when it can't be read. */
    public static String readBody(J response) {
        // try-with-resources closes the body whether string succeeds or throws.
        try (ResponseBody body = response.response.body()) {
            return body.string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

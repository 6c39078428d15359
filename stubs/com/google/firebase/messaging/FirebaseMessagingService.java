// Stand-in for Firebase's messaging service. The push server is not rebuilt: whoever starts this
// service with an intent delivers its extras as one message to a(BundleHolder).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.image.fetch.BundleHolder;

public abstract class FirebaseMessagingService extends Service {

    public abstract void a(BundleHolder message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        // Called on the main thread; the real service delivers messages on a worker thread.
        a(new BundleHolder(extras == null ? new Bundle() : extras));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

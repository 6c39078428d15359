// Stand-in for the ads library's PublisherAdView. The ad service is not rebuilt: this is a
// placeholder view that reports a load to its listener once loadAd() is called.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import b.b.b.a.a.b_2;

public class PublisherAdView extends TextView {
    private b_2 listener;

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Takes no request and always reports success, unlike PublisherAdView, whose loads can
        // fail.
        post(new Runnable() {
            @Override
            public void run() {
                listener.d();
            }
        });
    }
}

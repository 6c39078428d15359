/*
 * Extends b_2 and keeps only the ad view, which it makes visible when d() is invoked; the activity
 * argument is not stored.
 */
package app.nav;

import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.MainActivity;

public class AdShowCallback
  extends b.b.b.a.a.b_2
{
  public final PublisherAdView adView;
  
  public AdShowCallback(MainActivity activity, PublisherAdView publisherAdView)
  {
    adView = publisherAdView;
  }
  
  @Override
  public void d()
  {
    adView.setVisibility(View.VISIBLE);
  }
}

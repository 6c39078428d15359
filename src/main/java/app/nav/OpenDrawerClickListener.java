/*
 * Click listener that, for any clicked view, calls g(Gravity.START) on the object
 * MainActivity.getDrawer returns for the stored activity.
 */
package app.nav;

import android.view.Gravity;
import android.view.View;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.MainActivity;

public class OpenDrawerClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  
  public OpenDrawerClickListener(MainActivity mainActivity)
  {
    activity = mainActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    MainActivity.getDrawer(activity).g(Gravity.START);
  }
}

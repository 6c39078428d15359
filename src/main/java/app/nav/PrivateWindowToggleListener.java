/*
 * Saves a switch's checked state as a boolean preference keyed by the activity's privatewindowsON
 * string, updating it on each toggle.
 */
package app.nav;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.MainActivity;
import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

public class PrivateWindowToggleListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final MainActivity activity;
  public final SharedPreferences preferences;
  
  public PrivateWindowToggleListener(MainActivity mainActivity, SharedPreferences sharedPreferences)
  {
    activity = mainActivity;
    preferences = sharedPreferences;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // apply() commits to memory immediately and persists asynchronously, so the caller gets no
    // write result.
    preferences.edit().putBoolean(activity.getString(R.string.privatewindowsON), isChecked).apply();
  }
}

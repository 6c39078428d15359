/*
 * Fragment base that casts the host activity and its application to MainActivity and App; both
 * need the fragment attached, since getActivity() is otherwise null.
 */
package app.nav;

import android.app.Fragment;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.App;
import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.MainActivity;

public class BaseFragment
  extends Fragment
{
  public BaseFragment() {}
  
  public App getApp()
  {
    return (App)getActivity().getApplication();
  }
  
  public MainActivity getMainActivity()
  {
    return (MainActivity)getActivity();
  }
}

/*
 * Runnable that starts MainActivity from the splash screen, then finishes the splash screen so it
 * leaves the back stack.
 */
package app.nav;

import android.content.Intent;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.MainActivity;
import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.SplashScreen;

public class SplashNavigator
  implements Runnable
{
  public final SplashScreen screen;
  
  public SplashNavigator(SplashScreen splashScreen)
  {
    screen = splashScreen;
  }
  
  @Override
  public void run()
  {
    screen.startActivity(new Intent(screen, MainActivity.class));
    screen.finish();
  }
}

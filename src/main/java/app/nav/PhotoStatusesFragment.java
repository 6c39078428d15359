/*
 * Serves the loader's photo list as this screen's statuses; statusLoader must be set first.
 */
package app.nav;

import app.status.model.MediaFile;

import java.util.List;

public class PhotoStatusesFragment
  extends StatusesFragment
{
  public PhotoStatusesFragment() {}
  
  @Override
  public List<MediaFile> getStatuses()
  {
    return statusLoader.photoStatuses;
  }
}

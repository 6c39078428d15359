package app.nav;

import app.status.model.MediaFile;

import java.util.List;

public class VideoStatusesFragment
  extends StatusesFragment
{
  public VideoStatusesFragment() {}
  
  @Override
  public List<MediaFile> getStatuses()
  {
    return statusLoader.videoStatuses;
  }
}

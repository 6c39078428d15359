/*
 * Abstract base for status grid screens whose subclasses pick a list from a shared StatusLoader
 * through getStatuses. Its view method a inflates a three-column grid, shows a loading dialog and
 * creates a StatusLoader with itself as listener. onStatusesLoaded dismisses that dialog, then
 * either shows an alert whose button finishes d() or attaches a StatusListAdapter over
 * getStatuses(). saveToGallery copies the chosen file into STATUSES_DIR, broadcasts a media scan
 * and records the event through trackEvent.
 */
package app.nav;

import a.b.h.a.k;
import a.b.h.a.p;
import a.b.i.a.l;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertController;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.gallery.StatusListAdapter;
import app.status.core.AsyncTaskRunner;
import app.status.core.DialogHelper;
import app.status.core.StatusLoader;
import app.status.model.MediaFile;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

public abstract class StatusesFragment
  extends k
  implements StatusListAdapter.StatusActionCallback, StatusLoader.Listener
{
  public static final String TAG = "d";
  /**
   * Resolved once at class load from the external storage root.
   */
  public static final String STATUSES_DIR = Environment.getExternalStorageDirectory() + File.separator + "WhatsAppStatuses";
  public DialogHelper loadingHelper;
  public l loadingDialog;
  public RecyclerView recyclerView;
  public StatusLoader statusLoader;
  
  public StatusesFragment() {}
  
  /**
   * Creates missing parent directories and the target, then copies sourceChannel.size() bytes to
   * position 0; finally closes whichever channels were opened, even if the transfer throws.
   */
  public static void copyFile(File source, File target) throws IOException
  {
    if (!target.getParentFile().exists()) {
      target.getParentFile().mkdirs();
    }
    if (!target.exists()) {
      target.createNewFile();
    }
    FileChannel sourceChannel = null;
    FileChannel targetChannel = null;
    try
    {
      sourceChannel = new FileInputStream(source).getChannel();
      targetChannel = new FileOutputStream(target).getChannel();
      targetChannel.transferFrom(sourceChannel, 0L, sourceChannel.size());
    }
    finally
    {
      if (sourceChannel != null) {
        sourceChannel.close();
      }
      if (targetChannel != null) {
        targetChannel.close();
      }
    }
  }
  
  public abstract List<MediaFile> getStatuses();
  
  /**
   * Passes host.b, or null when u is null, to a new AsyncTaskRunner along with a StatusCallback
   * carrying the event type and action.
   */
  public final void trackEvent(String type, String action)
  {
    p host = u;
    new AsyncTaskRunner(host == null ? null : host.b, new StatusCallback(this, type, action));
  }
  
  public void saveToGallery(int position)
  {
    File dir = new File(STATUSES_DIR);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    // position must index into getStatuses(), or get throws IndexOutOfBoundsException.
    MediaFile mediaFile = getStatuses().get(position);
    File target = new File(dir + File.separator + mediaFile.name);
    // A same-named file from an earlier save is removed so the copy replaces it.
    if (target.exists()) {
      target.delete();
    }
    try
    {
      copyFile(mediaFile.file, target);
      Toast.makeText(d(), R.string.Saved_to_gallery, Toast.LENGTH_SHORT).show();
      // Let the media scanner pick up the copied file.
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      intent.setData(b.b.b.a.d.b.p.a(d(), target, intent));
      d().sendBroadcast(intent);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Toast.makeText(d(), R.string.Failed_to_save_to_gallery, Toast.LENGTH_SHORT).show();
    }
    // The event is tracked whether the copy succeeded or failed, typed VIDEO or PHOTO by isVideo.
    String type;
    if (mediaFile.isVideo) {
      type = "VIDEO";
    } else {
      type = "PHOTO";
    }
    trackEvent(type, "DOWNLOAD");
  }
  
  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_statuses, container, false);
    recyclerView = view.findViewById(R.id.rvStatuses);
    recyclerView.setLayoutManager(new GridLayoutManager(d(), 3));
    loadingHelper = new DialogHelper(d());
    DialogHelper helper = loadingHelper;
    String message = helper.context.getString(R.string.Loading);
    // The helper's inflater is created lazily on first use.
    if (helper.inflater == null) {
      helper.inflater = LayoutInflater.from(helper.context);
    }
    View dialogView = helper.inflater.inflate(R.layout.loading_dialog, null);
    ((TextView)dialogView.findViewById(R.id.tvMessage)).setText(message);
    l.a_2 builder = new l.a_2(helper.context);
    AlertController.a_2 params = builder.a_5;
    params.z = dialogView;
    params.y = 0;
    params.E = false;
    builder.a(false);
    // The loading dialog is shown before the loader is created.
    loadingDialog = builder.a();
    loadingDialog.show();
    // The loader gets this screen as its listener, so the dialog shown above stays up until
    // onStatusesLoaded dismisses it.
    statusLoader = new StatusLoader(d(), this);
    return view;
  }
  
  @Override
  public void onStatusesLoaded()
  {
    loadingDialog.dismiss();
    // The alert appears only when both lists are empty; a photo screen with no photos but some
    // videos still gets an adapter over its empty list.
    if (statusLoader.photoStatuses.isEmpty() && statusLoader.videoStatuses.isEmpty()) {
      new AlertDialog.Builder(d()).setMessage(R.string.No_statuses_found).setCancelable(false)
          .setPositiveButton("OK", new FinishClickListener(this)).show();
    } else {
      recyclerView.setAdapter(new StatusListAdapter(d(), getStatuses(), this));
    }
  }
}

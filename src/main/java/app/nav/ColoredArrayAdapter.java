/*
 * String adapter that keeps ArrayAdapter's row views but recolors each row's text to the primary
 * color.
 */
package app.nav;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.MainActivity;
import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

public class ColoredArrayAdapter
  extends ArrayAdapter<String>
{
  public final MainActivity activity;
  
  public ColoredArrayAdapter(MainActivity mainActivity, Context context, int resource, String[] items)
  {
    super(context, resource, items);
    activity = mainActivity;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view = super.getView(position, convertView, parent);
    // The row layout passed as resource must contain a TextView with id android.R.id.text1, or
    // setTextColor below fails on null.
    TextView textView = view.findViewById(android.R.id.text1);
    // The color is looked up from resources on every getView call.
    textView.setTextColor(activity.getResources().getColor(R.color.primaryColor));
    return view;
  }
}

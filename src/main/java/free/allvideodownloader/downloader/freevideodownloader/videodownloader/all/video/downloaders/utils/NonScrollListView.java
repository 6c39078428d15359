/*
 * A ListView that measures itself tall enough for every row instead of scrolling, and stores that
 * height in its layout params.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with an unbounded height so the list shows all its rows instead of scrolling

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Assumes layout params are present, as they are once the view sits in a parent.
        ViewGroup.LayoutParams params = getLayoutParams();

        // The measured pixel height replaces any wrap or match value in the params.
        params.height = getMeasuredHeight();

    }
}

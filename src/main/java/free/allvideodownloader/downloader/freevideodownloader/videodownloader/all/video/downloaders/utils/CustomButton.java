/*
 * A view that uses the platform textViewStyle as its default style, then sets the rounded_button
 * background and black text.
 */
package free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.utils;

import a.b.i.g.K;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

public class CustomButton extends K {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        Drawable buttonDrawable = getResources().getDrawable(R.drawable.rounded_button);
        // Set after the superclass has read the attributes, so these override any background or
        // text color given in the layout.
        setBackground(buttonDrawable);
        setTextColor(Color.BLACK);
    }
}

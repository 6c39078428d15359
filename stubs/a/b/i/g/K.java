// Stand-in for the support library's AppCompatButton: a plain android.widget.Button.
package a.b.i.g;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class K extends Button {

    public K(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

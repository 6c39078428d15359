// Stand-in for the support library's DrawerLayout: a frame whose children laid out at a side
// (layout_gravity start or end) are drawers, hidden until opened.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawers();
    }

    /** Opens the drawer laid out at this gravity. */
    public void g(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                child.setVisibility(View.VISIBLE);
                child.bringToFront();
            }
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                // Drawers are hidden at once with GONE, unlike DrawerLayout, which slides them off
                // screen.
                child.setVisibility(View.GONE);
            }
        }
    }
}

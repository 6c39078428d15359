// Stand-in for the support library's PagerAdapter: the calls a pager makes on its adapter.
package a.b.h.i;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class p {

    /** The page count. */
    public abstract int a();

    /** Starts an update of the pages shown in the container. */
    public abstract void b(ViewGroup container);

    /** Creates the page at this position; returns its key object. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page at this position. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Makes this page the current one. */
    public abstract void b(ViewGroup container, int position, Object object);

    /** Ends the update. */
    public abstract void a(ViewGroup container);

    /** Whether the view is the page of this key object. */
    public abstract boolean a(View view, Object object);

    public abstract Parcelable b();

    public abstract void a(Parcelable state, ClassLoader loader);

    /** The page's title. */
    public abstract CharSequence a(int position);
}

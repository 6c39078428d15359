/*
 * Supplies exactly two pages to a paged container: a PhotoStatusesFragment at position 0 and a
 * VideoStatusesFragment at any other position. The page calls share one pending transaction field,
 * obtained lazily from fragmentManager.a(), queued on, then run and reset to null by a(ViewGroup).
 * Pages are found again by a tag built from the container id and position, which is why
 * b(ViewGroup) demands an id. currentItem tracks the page last passed to b(ViewGroup, int,
 * Object); its d and e flags are set true and every other page's are set false.
 */
package app.gallery;

import a.b.h.a.D;
import a.b.h.a.c_2;
import a.b.h.a.k;
import a.b.h.a.q;
import a.b.h.a.x;
import a.b.h.i.p;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.nav.PhotoStatusesFragment;
import app.nav.VideoStatusesFragment;

public class MediaPagerAdapter extends p {
    public final q fragmentManager;
    /**
     * Pending transaction shared by the page calls; null means none is open.
     */
    public D transaction = null;
    public final PhotoStatusesFragment photoFragment;
    public final VideoStatusesFragment videoFragment;
    /**
     * Page last marked with d(true) and e(true); null until the first b(ViewGroup, int, Object)
     * call.
     */
    public k currentItem = null;

    public MediaPagerAdapter(q fm) {
        this.fragmentManager = fm;
        // Both pages are created once and reused, but a page already registered under its tag
        // takes precedence in a(ViewGroup, int).
        photoFragment = new PhotoStatusesFragment();
        videoFragment = new VideoStatusesFragment();
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = this.fragmentManager.a();
        }
        final long itemId = position;
        final String tag = makeFragmentName(container.getId(), itemId);
        // A page found under the tag is queued through transaction.a. Otherwise position 0 picks
        // photoFragment and any other position picks videoFragment, added with the container id
        // and tag so later lookups find it.
        k fragment = fragmentManager.a(tag);
        if (fragment != null) {
            transaction.a(fragment);
        } else {
            fragment = position == 0 ? photoFragment : videoFragment;
            ((c_2) transaction).a(container.getId(), fragment, tag, 1);
        }
        // A supplied page starts with d(false) and e(false) unless it is already currentItem.
        if (fragment != currentItem) {
            fragment.d(false);
            fragment.e(false);
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {

        // Removal only queues transaction.b on the page; nothing runs until a(ViewGroup).
        if (transaction == null) {
            transaction = fragmentManager.a();
        }
        transaction.b((k) object);
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        k fragment = (k) object;
        // Flags change only when the page changes: the old page gets false and the new one gets
        // true. The null checks allow the first selection and clearing.
        if (fragment != currentItem) {
            if (currentItem != null) {
                currentItem.d(false);
                currentItem.e(false);
            }
            if (fragment != null) {
                fragment.d(true);
                fragment.e(true);
            }
            currentItem = fragment;
        }
    }

    @Override
    public void a(ViewGroup container) {
        if (transaction != null) {
            // Execute the pending transaction right away
            c_2 record = (c_2) transaction;
            // A record flagged i is rejected with an exception before any work runs.
            if (record.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            x manager = record.a_5;
            // Work runs only when manager.q is set and x_2 is false. g() sits in finally, so it
            // runs even if c(A, B) throws.
            if (manager.q != null && !manager.x_2) {
                manager.c(true);
                if (record.a(manager.A, manager.B)) {
                    manager.f_3 = true;
                    try {
                        manager.c(manager.A, manager.B);
                    } finally {
                        manager.g();
                    }
                }
                manager.p();
                manager.e();
            }
            // The field is cleared whether or not the work ran, so the next page call opens a
            // fresh transaction.
            transaction = null;
        }
    }

    @Override
    public Parcelable b() {
        // Returning null here and ignoring the restore call below means this adapter never saves
        // page state.
        return null;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    @Override
    public boolean a(View view, Object object) {
        // A view belongs to a page when it is that page's K field, compared by reference.
        return ((k) object).K == view;
    }

    @Override
    public void b(ViewGroup container) {
        // Tags contain the container id, so a container without one is rejected.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    /**
     * For example, container id 7 and position 1 give "android:switcher:7:1".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public CharSequence a(int position) {
        // Any position other than 0 is titled VIDEO, matching the page choice in a(ViewGroup,
        // int).
        return position == 0 ? "PHOTO" : "VIDEO";
    }
}

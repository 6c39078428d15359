// Stand-in for the support library's FragmentManagerImpl, handed on to the activity's
// android.app.FragmentManager.
package a.b.h.a;

import android.app.Activity;
import android.app.FragmentManager;

import java.util.ArrayList;

public class x extends q {
    final FragmentManager fragmentManager;
    /** The host activity; null once destroyed. */
    public Activity q;
    /** Whether the manager is destroyed. */
    public boolean x_2;
    /** Records to run, and whether each pops. */
    public final ArrayList<c_2> A = new ArrayList<>();
    public final ArrayList<Boolean> B = new ArrayList<>();
    /** Whether records are being run. */
    public boolean f_3;

    public x(Activity activity) {
        q = activity;
        fragmentManager = activity.getFragmentManager();
    }

    @Override
    public D a() {
        return new c_2(this);
    }

    @Override
    public k a(String tag) {
        return (k) fragmentManager.findFragmentByTag(tag);
    }

    /** Gets ready to run records. */
    public void c(boolean allowStateLoss) {
        // Only this check is made and allowStateLoss is ignored. The support library also throws
        // when called off the host's main thread, or after state is saved unless loss is allowed.
        if (f_3) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        A.clear();
        B.clear();
    }

    /** Runs the records. */
    public void c(ArrayList<c_2> records, ArrayList<Boolean> isPop) {
        for (c_2 record : records) {
            record.transaction.commitNowAllowingStateLoss();
        }
    }

    /** Ends a run. */
    public void g() {
        f_3 = false;
        A.clear();
        B.clear();
    }

    /** Starts fragments whose start was put off: none are, as each record runs whole. */
    public void p() {
    }

    /** Drops fragments no longer active: the activity's manager does that itself. */
    public void e() {
    }
}

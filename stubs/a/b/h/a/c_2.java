// Stand-in for the support library's BackStackRecord: queues its operations on an
// android.app.FragmentTransaction of its manager's activity.
package a.b.h.a;

import android.app.FragmentTransaction;

import java.util.ArrayList;

public class c_2 extends D {
    /** Whether it is added to the back stack; never, here. */
    public boolean i;
    /** Its manager. */
    public final x a_5;
    final FragmentTransaction transaction;

    c_2(x manager) {
        a_5 = manager;
        transaction = manager.fragmentManager.beginTransaction();
    }

    /** Adds the fragment to the container with this id, under this tag. */
    public c_2 a(int containerId, k fragment, String tag, int command) {
        // command is ignored here and the fragment is always added, while the support library
        // queues whichever operation command names.
        transaction.add(containerId, fragment, tag);
        return this;
    }

    @Override
    public D a(k fragment) {
        transaction.attach(fragment);
        return this;
    }

    @Override
    public D b(k fragment) {
        transaction.detach(fragment);
        return this;
    }

    /** Queues this record for the manager to run; true when queued. */
    public boolean a(ArrayList<c_2> records, ArrayList<Boolean> isPop) {
        records.add(this);
        isPop.add(false);
        return true;
    }
}

// Stand-in for the support library's Fragment, handed on to android.app.Fragment.
package a.b.h.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class k extends Fragment {
    /** The view that a(...) created. */
    public View K;
    /** The host while attached, else null. */
    public p u;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This stub builds a new host holding only the context on each attach, whereas the support
        // library's fragment manager supplies the host itself.
        u = new p(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        u = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        K = a(inflater, container, savedInstanceState);
        return K;
    }

    /** Creates the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final Activity d() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void d(boolean menuVisible) {
        setMenuVisibility(menuVisible);
    }

    public void e(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }
}

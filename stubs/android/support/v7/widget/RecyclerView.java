// Stand-in for the support library's RecyclerView: lays every item of its adapter out at once, in
// rows of its layout manager's span count (one column without one). No recycling, no scrolling.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private a_2 adapter;
    private int spanCount = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        spanCount = layoutManager.spanCount;
        layOut();
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        adapter.a.views.add(this);
        layOut();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    void layOut() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout row = null;
        for (int position = 0; position < adapter.a(); position++) {
            if (position % spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spanCount);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Always view type 0 and a fresh holder per item; RecyclerView asks the adapter for
            // types and reuses holders.
            x holder = adapter.b(row, 0);
            holder.position = position;
            adapter.b(holder, position);
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Adapter: a() counts the items, b(ViewGroup, int) creates a holder, b(x, int) binds it. */
    public abstract static class a_2 {
        /** Tells the lists showing this adapter that its items changed. */
        public final Observable a = new Observable();

        public abstract int a();

        public abstract x b(ViewGroup parent, int viewType);

        public abstract void b(x holder, int position);
    }

    public static class Observable {
        final java.util.List<RecyclerView> views = new java.util.ArrayList<>();

        /** Lays every item out again from the adapter. */
        public void a() {
            for (RecyclerView view : views) {
                // Rebuilds at once, where RecyclerView only requests a layout pass.
                view.layOut();
            }
        }
    }

    /** Holder of one item's view; k() and j() give its position. */
    public abstract static class x {
        public final View itemView;
        int position;

        public x(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Same as j(); RecyclerView's adapter and layout positions may differ before a pending
         * layout.
         */
        public final int k() {
            return position;
        }

        public final int j() {
            return position;
        }
    }
}

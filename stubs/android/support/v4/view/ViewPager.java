// Stand-in for the support library's ViewPager: a strip of tab buttons, one a page titled by the
// adapter, above the current page; it drives the adapter's update calls as a pager does, keeping
// only the current page.
package android.support.v4.view;

import a.b.h.i.p;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ViewPager extends LinearLayout {
    private final LinearLayout tabs;
    private p adapter;
    private Object[] pages;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setAdapter(p adapter) {
        this.adapter = adapter;
        pages = new Object[adapter.a()];
        for (int i = 0; i < pages.length; i++) {
            final int position = i;
            Button tab = new Button(getContext());
            tab.setText(adapter.a(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            tabs.addView(tab);
        }
        setCurrentItem(0);
    }

    /**
     * A position outside 0..count-1 throws ArrayIndexOutOfBoundsException here. The support
     * library's ViewPager clamps it to that range.
     */
    public void setCurrentItem(int current) {
        adapter.b(this);
        for (int i = 0; i < pages.length; i++) {
            if (i != current && pages[i] != null) {
                adapter.a(this, i, pages[i]);
                pages[i] = null;
            }
        }
        if (pages[current] == null) {
            pages[current] = adapter.a(this, current);
        }
        adapter.b(this, current, pages[current]);
        adapter.a(this);
    }
}

// Stand-in for LinearBreadcrumb of the LinearBreadcrumb library (com.afollestad), which no
// registry serves: a horizontal row of tappable path crumbs (minified member names as called).
package com.afollestad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LinearBreadcrumb extends HorizontalScrollView implements View.OnClickListener {

    private final List<a_2> crumbs = new ArrayList<>();
    private LinearLayout row;
    private c_2 callback;
    private int active = -1;

    public LinearBreadcrumb(Context context) {
        super(context);
        init(context);
    }

    public LinearBreadcrumb(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setCallback(c_2 callback) {
        this.callback = callback;
    }

    /** Appends a crumb; with refresh it becomes the active one. */
    public void a(a_2 crumb, boolean refresh) {
        TextView view = new TextView(getContext());
        view.setText(" / " + crumb.name);
        view.setPadding(8, 16, 8, 16);
        view.setTag(crumb);
        view.setOnClickListener(this);
        crumbs.add(crumb);
        row.addView(view);
        if (refresh) {
            a(crumb);
        }
    }

    /** Marks the crumb active and scrolls it into view. */
    public void a(a_2 crumb) {
        active = crumbs.indexOf(crumb);
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setAlpha(i == active ? 1f : 0.6f);
        }
        if (active >= 0) {
            final View view = row.getChildAt(active);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(view.getLeft(), 0);
                }
            });
        }
    }

    public a_2 a(int index) {
        return crumbs.get(index);
    }

    /** Number of crumbs. */
    public int b() {
        return crumbs.size();
    }

    /** Removes the crumb at index. */
    public void b(int index) {
        crumbs.remove(index);
        row.removeViewAt(index);
        if (active >= crumbs.size()) {
            active = crumbs.size() - 1;
        }
    }

    /** Removes all crumbs. */
    public void c() {
        crumbs.clear();
        row.removeAllViews();
        active = -1;
    }

    /** The names of the crumbs from the first one up to crumb, joined by separator. */
    public String a(a_2 crumb, String separator) {
        StringBuilder path = new StringBuilder();
        int last = crumbs.indexOf(crumb);
        for (int i = 0; i <= last; i++) {
            if (i > 0) {
                path.append(separator);
            }
            path.append(crumbs.get(i).name);
        }
        return path.toString();
    }

    @Override
    public void onClick(View view) {
        a_2 crumb = (a_2) view.getTag();
        if (callback != null) {
            callback.a(crumb, a(crumb, "/"), crumbs.size(), crumbs.indexOf(crumb));
        }
    }
}

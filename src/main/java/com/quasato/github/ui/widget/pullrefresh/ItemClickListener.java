/*
 * A one-method callback; BaseRecyclerAdapter keeps it in onItemClickListener for its subclasses.
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.view.View;

/**
 * Receives a tap on a list row: the row view and its position in the adapter's items.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

/*
 * A one-method callback that BaseRecyclerAdapter stores through setOnItemLongClickListener for
 * subclasses.
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.view.View;

/**
 * Receives a long press on a list row: the row view and its position in the adapter's items.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}

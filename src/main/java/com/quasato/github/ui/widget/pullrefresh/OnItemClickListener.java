package com.quasato.github.ui.widget.pullrefresh;

/**
 * Same callback as ItemClickListener, under the name the comment lists use.
 */
public interface OnItemClickListener extends ItemClickListener {
}

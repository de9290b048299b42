/*
 * Click handler that returns StarredFragment's list to its top through scrollToTop.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

class StarredClickListener implements View.OnClickListener {
  final StarredFragment fragment;

  StarredClickListener(StarredFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.scrollToTop();
  }
}

/*
 * Click handler that returns the issues list to its top through IssuesFragment.scrollToTop.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

class IssuesClickListener implements View.OnClickListener {
  final IssuesFragment fragment;

  IssuesClickListener(IssuesFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.scrollToTop();
  }
}

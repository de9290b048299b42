/*
 * Click handler that returns RepositoryFragment's list to its top through scrollToTop.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

class RepositoryClickListener implements View.OnClickListener {
  final RepositoryFragment fragment;

  RepositoryClickListener(RepositoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.scrollToTop();
  }
}

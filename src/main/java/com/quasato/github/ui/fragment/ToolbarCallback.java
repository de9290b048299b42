package com.quasato.github.ui.fragment;

import android.support.v7.widget.Toolbar;

/**
 * Told when a fragment has created its toolbar.
 */
public interface ToolbarCallback {
  void onToolbarCreated(Toolbar toolbar);
}

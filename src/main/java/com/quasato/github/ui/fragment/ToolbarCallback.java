package com.quasato.github.ui.fragment;

import android.support.v7.widget.Toolbar;

/**
 * Receives a Toolbar; what attaching it means is left to implementers.
 */
public interface ToolbarCallback {
  void onToolbarCreated(Toolbar toolbar);
}

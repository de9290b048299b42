package com.quasato.github.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quasato.github.ui.theme.ThemeHelper;

class ThemeChangeReceiver extends BroadcastReceiver {
  final MainActivity activity;

  ThemeChangeReceiver(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Every broadcast received re-creates the activity in the stored theme; the intent is never read.
   */
  @Override public void onReceive(Context context, Intent intent) {
    ThemeHelper.setNightMode(activity, true);
  }
}

/*
 * Drawer click handler that opens the settings or about screen through MainActivity's presenter
 * and then closes the drawer.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.R;

class NavigationItemClickListener implements View.OnClickListener {
  final MainActivity activity;

  NavigationItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_settings:
        activity.presenter.openActivity(SettingsActivity.class);
        activity.mDrawerLayout.closeDrawers();
        break;
      case R.id.tv_about:
        activity.presenter.openActivity(AboutActivity.class);
        activity.mDrawerLayout.closeDrawers();
        break;
      // Any other id does nothing, and the drawer stays open.
      default:
        break;
    }
  }
}

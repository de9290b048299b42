/*
 * Drawer click handler that checks the clicked menu entry, unchecks the others and closes the
 * drawer.
 */
package com.quasato.github.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;

class DrawerItemClickListener implements View.OnClickListener {
  final MainActivity activity;

  DrawerItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    for (CheckedTextView menuItem : activity.menuItems) {
      // Matching is by view id; a click on a view not in menuItems leaves every entry unchecked.
      menuItem.setChecked(menuItem.getId() == view.getId());
    }
    activity.mDrawerLayout.closeDrawers();
  }
}

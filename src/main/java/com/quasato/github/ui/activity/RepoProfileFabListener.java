/*
 * Holds only the RepoProfileActivity; a click acts on its bound mFloatingActionsMenu, which is
 * null once the views are unbound.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class RepoProfileFabListener implements View.OnClickListener {
    final RepoProfileActivity activity;

    RepoProfileFabListener(final RepoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Collapses the repo screen's floating actions menu.
        activity.mFloatingActionsMenu.collapse();
    }

}

/*
 * View click handler that finishes the given FragmentContainerActivity, closing that screen.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final FragmentContainerActivity activity;

    CloseClickListener(FragmentContainerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

package com.quasato.github.ui.activity;

import android.content.DialogInterface;

class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    SettingsDialogClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only OK has this listener, so which is not read. The dialog is passed on so it can be
        // dismissed when clearing finishes.
        activity.clearCache(dialog);
    }

}

/*
 * Receives the computed cache size as text and writes it into the dialog held here; on failure it
 * shows a fallback message instead.
 */
package com.quasato.github.ui.activity;

import android.support.v7.app.AlertDialog;

/**
 * Replaces the "Calculating..." message of the Clear Cache dialog with the cache size.
 */
class ClearCacheResultSubscriber extends rx.Subscriber<String> {
    final SettingsActivity activity;

    final AlertDialog dialog;

    ClearCacheResultSubscriber(final SettingsActivity activity, final AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        // The exception's details are dropped and only this text is shown.
        dialog.setMessage("Cache size unknown");
    }

    @Override
    public void onNext(final String size) {
        // For example, a size string "2 MB" shows "Cache size: 2 MB".
        dialog.setMessage("Cache size: " + size);
    }
}

/*
 * Closes both the progress dialog and the confirmation dialog once cache clearing emits a value or
 * fails; the emitted string is ignored.
 */
package com.quasato.github.ui.activity;

import android.content.DialogInterface;

import com.quasato.github.ui.widget.LoadingDialog;

class SettingsClearSubscriber extends rx.Subscriber<String> {
    final SettingsActivity activity;

    final LoadingDialog progressDialog;

    final DialogInterface dialog;

    SettingsClearSubscriber(final SettingsActivity activity, final LoadingDialog progressDialog, final DialogInterface dialog) {
        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
    }

    public void dismissDialogs(final String s) {
        progressDialog.dismiss();
        dialog.dismiss();
    }

    /**
     * Completion needs no work, since dismissal already happens in onNext or onError.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        // On failure the dialogs close the same way, with no message shown to the user.
        progressDialog.dismiss();
        dialog.dismiss();
    }

    @Override
    public void onNext(final String s) {
        dismissDialogs(s);
    }
}

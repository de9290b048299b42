/*
 * Shows downloaded bytes in TextActivity and closes the loading dialog after a value, on
 * completion or on error; on error the message is also toasted.
 */
package com.quasato.github.ui.activity;

import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ToastUtil;

class TextContentSubscriber extends rx.Subscriber<byte[]> {
    final TextActivity activity;

    final LoadingDialog loadingDialog;

    TextContentSubscriber(final TextActivity activity, final LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    public void showContent(final byte[] result) {
        activity.showContent(result);
        // Dismissing here closes the dialog right after the value, since TextContentProducer never
        // sends onCompleted.
        onCompleted();
    }

    @Override
    public void onCompleted() {
        loadingDialog.dismiss();
    }

    @Override
    public void onError(final Throwable e) {
        // The dialog closes before the toast appears.
        this.onCompleted();
        ToastUtil.getInstance(activity).show(e.getMessage());
    }

    @Override
    public void onNext(final byte[] bytes) {
        showContent(bytes);
    }
}

/*
 * Shows a downloaded image in ImageActivity, closes the loading dialog on success or error, and
 * shows an error's message as a toast.
 */
package com.quasato.github.ui.activity;

import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ToastUtil;

import rx.Subscriber;

class ImageDownloadSubscriber extends Subscriber<byte[]> {
    final ImageActivity activity;
    final LoadingDialog loadingDialog;
    final String imagePath;

    ImageDownloadSubscriber(ImageActivity activity, LoadingDialog loadingDialog, String imagePath) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.imagePath = imagePath;
    }

    @Override
    public void onNext(byte[] imageData) {
        onImageLoaded(imageData);
    }

    public void onImageLoaded(byte[] imageData) {
        activity.showImage(imagePath, imageData);
        // onCompleted is called directly, so the dialog closes as soon as the image is shown, even
        // before the source completes.
        onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // Reuses onCompleted to close the dialog first, then shows the exception message as a
        // toast.
        onCompleted();
        ToastUtil.getInstance(activity).show(e.getMessage());
    }

    @Override
    public void onCompleted() {
        loadingDialog.dismiss();
    }
}

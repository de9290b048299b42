/*
 * Observable source that downloads the bytes at path for ImageActivity, emits them, and then
 * stores them in the activity's image cache under that path.
 */
package com.quasato.github.ui.activity;

import com.quasato.github.util.DownloadUtils;

import rx.Observable;
import rx.Subscriber;

class ImageDownloadOnSubscribe implements Observable.OnSubscribe<byte[]> {
    final ImageActivity activity;
    final String path;

    ImageDownloadOnSubscribe(ImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void call(Subscriber<? super byte[]> subscriber) {
        downloadImage(subscriber);
    }

    public void downloadImage(Subscriber<? super byte[]> subscriber) {
        try {
            byte[] imageData = DownloadUtils.download(path);
            subscriber.onNext(imageData);
            // The cache is written after onNext, so the subscriber gets the bytes before they are
            // cached, and a failed download caches nothing.
            activity.imageCache.put(path, imageData);
        } catch (Exception e) {
            // Any exception thrown by download, onNext or put is reported through onError.
            subscriber.onError(e);
        }
    }
}

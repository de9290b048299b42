/*
 * Rx source that downloads the bytes at activity.content.url, emits them, and then stores them in
 * activity.cache keyed by that URL; any failure goes to onError.
 */
package com.quasato.github.ui.activity;

import com.quasato.github.util.DownloadUtils;

class TextContentProducer implements rx.Observable.OnSubscribe {
    final TextActivity activity;

    TextContentProducer(final TextActivity activity) {
        this.activity = activity;
    }

    public void loadFile(final rx.Subscriber<? super byte[]> s) {
        try {
            // activity.content and its url must be set before subscribing, since the URL is read
            // here.
            final byte[] result = DownloadUtils.download(activity.content.url);
            s.onNext(result);
            activity.cache.put(activity.content.url, result);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    @Override
    public void call(final Object t) {
        loadFile((rx.Subscriber<? super byte[]>) t);
    }
}

/*
 * Rx source that clears the app cache through CacheUtil when subscribed, emits an empty string on
 * success and forwards any exception to onError.
 */
package com.quasato.github.ui.activity;

import com.quasato.github.util.CacheUtil;

class SettingsClearProducer implements rx.Observable.OnSubscribe {
    final SettingsActivity activity;

    SettingsClearProducer(final SettingsActivity activity) {
        this.activity = activity;
    }

    public void clearCacheAsync(final rx.Subscriber<? super String> s) {
        try {
            CacheUtil.clearCache(activity);
            // The value carries no data; SettingsClearSubscriber only uses its arrival to close
            // the dialogs.
            s.onNext("");
        }
        catch (Exception e) {
            s.onError(e);
        }
    }

    @Override
    public void call(final Object t) {
        clearCacheAsync((rx.Subscriber<? super String>) t);
    }
}

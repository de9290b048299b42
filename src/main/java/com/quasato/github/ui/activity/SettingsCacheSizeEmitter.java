/*
 * Rx source that, on subscribe, reads the cache size through CacheUtil and emits it as one String,
 * or passes any exception to onError.
 */
package com.quasato.github.ui.activity;

import com.quasato.github.util.CacheUtil;

class SettingsCacheSizeEmitter implements rx.Observable.OnSubscribe {
    final SettingsActivity activity;

    SettingsCacheSizeEmitter(final SettingsActivity activity) {
        this.activity = activity;
    }

    public void emitCacheSize(final rx.Subscriber<? super String> cacheSize) {
        try {
            cacheSize.onNext(CacheUtil.getCacheSize(activity));
        }
        catch (Exception e) {
            cacheSize.onError(e);
        }
    }

    @Override
    public void call(final Object t) {
        // The raw OnSubscribe type hands over an Object, which is cast here to the String
        // subscriber.
        emitCacheSize((rx.Subscriber<? super String>) t);
    }
}

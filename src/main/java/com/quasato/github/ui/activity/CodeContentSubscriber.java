/*
 * Delivers a file's Content from an Rx stream to CodeActivity: a result with text is stored,
 * cached under cacheKey and shown, and the loading dialog closes on completion or error.
 */
package com.quasato.github.ui.activity;

import android.text.TextUtils;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ToastUtil;

class CodeContentSubscriber extends rx.Subscriber<Content> {
    final CodeActivity activity;

    final LoadingDialog loadingDialog;

    CodeContentSubscriber(final CodeActivity activity, final LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Null content or empty text is skipped, leaving fileContent and the cache unchanged.
     */
    public void setContent(final Content content) {
        if (content != null && !TextUtils.isEmpty(content.content)) {
            activity.fileContent = content;
            activity.cache.put(activity.cacheKey, content);
            activity.showContent(content);
        }
    }

    @Override
    public void onCompleted() {
        loadingDialog.dismiss();
    }

    @Override
    public void onError(final Throwable e) {
        // onError comes instead of onCompleted, so the dialog has to be closed here too.
        ToastUtil.getInstance(activity).show(e.getMessage());
        loadingDialog.dismiss();
    }

    @Override
    public void onNext(final Content content) {
        setContent(content);
    }
}

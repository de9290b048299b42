/*
 * Delivers a markdown file's Content from an Rx stream to MarkdownActivity, storing, caching under
 * cacheKey and rendering any result that has text, and closing the loading dialog when the stream
 * completes or fails.
 */
package com.quasato.github.ui.activity;

import android.text.TextUtils;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ToastUtil;

class MarkdownContentSubscriber extends rx.Subscriber<Content> {
    final MarkdownActivity activity;

    final LoadingDialog loadingDialog;

    MarkdownContentSubscriber(final MarkdownActivity activity, final LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Null content or empty text is skipped, leaving the activity's current content and the cache
     * unchanged.
     */
    public void setContent(final Content content) {
        if (content != null && !TextUtils.isEmpty(content.content)) {
            activity.content = content;
            this.activity.cache.put(this.activity.cacheKey, content);
            activity.renderContent(content);
        }
    }

    @Override
    public void onCompleted() {
        loadingDialog.dismiss();
    }

    @Override
    public void onError(final Throwable e) {
        // onError ends the stream without onCompleted, so the dialog is dismissed here as well.
        ToastUtil.getInstance(activity).show(e.getMessage());
        loadingDialog.dismiss();
    }

    @Override
    public void onNext(final Content content) {
        setContent(content);
    }
}

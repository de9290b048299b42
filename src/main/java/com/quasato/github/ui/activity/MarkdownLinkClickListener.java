/*
 * Implements a(String) by opening the given string as a URL through BrowserUtils, with
 * MarkdownActivity as the context.
 */
package com.quasato.github.ui.activity;

import com.mukesh.b_2;
import com.quasato.github.util.BrowserUtils;

class MarkdownLinkClickListener implements b_2 {
    final MarkdownActivity activity;

    MarkdownLinkClickListener(final MarkdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final String string) {
        BrowserUtils.openUrl(activity, string);
    }

}

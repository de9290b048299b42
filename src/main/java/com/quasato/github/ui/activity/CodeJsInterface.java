/*
 * Exposes a CodeActivity's file text and path to JavaScript in its web view; only methods marked
 * @JavascriptInterface can be called from the page.
 */
package com.quasato.github.ui.activity;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

public class CodeJsInterface {
    final CodeActivity activity;

    protected CodeJsInterface(CodeActivity activity) {
        super();
        this.activity = activity;
    }

    @JavascriptInterface
    public String getCode() {
        // Each tab becomes four spaces before HTML escaping, e.g. "\t<a>" becomes "    &lt;a&gt;".
        return TextUtils.htmlEncode(activity.content.replace("\t", "    "));
    }

    @JavascriptInterface
    public int getLineHighlight() {
        return 0;
    }

    @JavascriptInterface
    public String getRawCode() {
        // Unlike getCode, returns the content with tabs and HTML characters left as they are.
        return activity.content;
    }

    @JavascriptInterface
    public String getFilename() {
        return activity.path;
    }
}

// Stand-in for MarkdownView of the MarkdownView library (com.mukesh), which no registry serves:
// a WebView that renders markdown text as HTML (through org.commonmark).
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {

    private b_2 linkListener;

    public MarkdownView(Context context) {
        super(context);
        setWebViewClient(new LinkClient());
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new LinkClient());
    }

    /**
     * Links tapped in the rendered text go to the listener instead of loading in this view.
     */
    public void setOnLinkClickListener(b_2 listener) {
        this.linkListener = listener;
    }

    public void setMarkDownText(String markdown) {
        String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private class LinkClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (linkListener == null) {
                return false;
            }
            linkListener.a(url);
            return true;
        }
    }
}

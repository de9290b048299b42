/*
 * Each method builds an Intent and starts it through the given context, except copyToClipboard,
 * which writes to the system clipboard.
 */
package com.quasato.github.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links, mails and shares through other apps.
 */
public class BrowserUtils {

    /**
     * Opens the url in the default browser, as openInBrowser does.
     */
    public static void openUrl(Context context, String url) {
        openInBrowser(context, url);
    }

    /**
     * Opens the url in the default browser.
     */
    public static void openInBrowser(Context context, String url) {
        // If no installed app handles the Intent, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // ACTION_SENDTO with a mailto: uri limits the handlers to mail apps, with to as the
        // recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the Intent in a chooser with no title shows the app picker every time instead
        // of a saved default.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}

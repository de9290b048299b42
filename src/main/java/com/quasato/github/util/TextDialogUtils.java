/*
 * Builds and shows an AlertDialog with a title, a message and a single OK button, using a fresh
 * helper for each getInstance call.
 */
package com.quasato.github.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Shows a text in a dialog.
 */
public class TextDialogUtils {

    private final Context context;

    private TextDialogUtils(Context context) {
        this.context = context;
    }

    public static TextDialogUtils getInstance(Context context) {
        return new TextDialogUtils(context);
    }

    public void show(String title, String text) {
        // The OK button has a null listener, so tapping it just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

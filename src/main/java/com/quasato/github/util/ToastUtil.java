/*
 * Shows short toasts through the context given to make or getInstance. Both create a new helper
 * each time, so nothing is shared between calls.
 */
package com.quasato.github.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

    private final Context context;

    private ToastUtil(Context context) {
        this.context = context;
    }

    public static ToastUtil getInstance(Context context) {
        return new ToastUtil(context);
    }

    public static ToastUtil make(Context context) {
        return getInstance(context);
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void show(@StringRes int resId) {
        // resId is a string resource that Toast resolves to its text.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for the app-update service (com.quasato.update) that can't be had: it tells the user
// that the installed version is the latest.
package com.quasato.update;

import android.app.Activity;
import android.widget.Toast;

public class UpdateChecker {

    private static Toast toast;

    public static void checkForUpdate(Activity activity) {
        release();
        toast = Toast.makeText(activity, "You are using the latest version", Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Frees the toast and with it the activity it holds. */
    public static void release() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}

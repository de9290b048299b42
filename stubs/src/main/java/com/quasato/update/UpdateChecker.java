// Stand-in for the app-update service (com.quasato.update) that can't be had. It reads the latest
// release from the update source that the system property update.url names (an http: or file:
// URL holding {"versionName": "1.0.3", "url": "<download link of that apk>"}), compares it with
// the installed version and offers the download when it is newer.
package com.quasato.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateChecker {

    private static Toast toast;
    private static AlertDialog dialog;
    private static Subscription check;

    public static void checkForUpdate(Activity activity) {
        release();
        String source = System.getProperty("update.url");
        check = Observable.fromCallable(() -> newerRelease(activity, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latest -> answer(activity, latest), e -> show(activity, "Update check failed"));
    }

    /** The release the source names when it is newer than the installed version, else null. */
    private static JsonObject newerRelease(Activity activity, String source) throws Exception {
        JsonObject latest;
        try (Reader in = new InputStreamReader(new URL(source).openStream(), StandardCharsets.UTF_8)) {
            latest = new JsonParser().parse(in).getAsJsonObject();
        }
        String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        return compare(latest.get("versionName").getAsString(), installed) > 0 ? latest : null;
    }

    private static void answer(Activity activity, JsonObject latest) {
        if (latest == null) {
            show(activity, "You are using the latest version");
            return;
        }
        Uri download = Uri.parse(latest.get("url").getAsString());
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("Version " + latest.get("versionName").getAsString() + " is available.")
                .setPositiveButton("Download", (DialogInterface d, int which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, download)))
                .setNegativeButton("Later", null)
                .show();
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0,
                    i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static void show(Activity activity, String text) {
        toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Stops a running check and frees the dialog or toast, and with them the activity they hold. */
    public static void release() {
        if (check != null) {
            check.unsubscribe();
            check = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}

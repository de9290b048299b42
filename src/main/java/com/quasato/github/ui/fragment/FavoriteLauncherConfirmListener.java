/*
 * Stores the fragment's selectedValue as the favorite launcher when the dialog's confirm button is
 * pressed.
 */
package com.quasato.github.ui.fragment;

import android.content.DialogInterface;

import com.quasato.github.prefs.SettingPrefs;

class FavoriteLauncherConfirmListener implements DialogInterface.OnClickListener {

    final FavoriteLauncherDialogFragment fragment;

    FavoriteLauncherConfirmListener(FavoriteLauncherDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // There is no check here, so whatever selectedValue holds at click time is written.
        SettingPrefs.setFavoriteLauncher(fragment.getActivity(), fragment.selectedValue);
    }
}

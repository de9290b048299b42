/*
 * Saves the chosen favorite language to the settings prefs when the dialog's confirm button is
 * pressed.
 */
package com.quasato.github.ui.fragment;

import android.content.DialogInterface;

import com.quasato.github.prefs.SettingPrefs;

class FavoriteLanguageConfirmListener implements DialogInterface.OnClickListener {

    final FavoriteLanguageDialogFragment fragment;

    FavoriteLanguageConfirmListener(FavoriteLanguageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saves the language that FavoriteLanguageItemClickListener selected. With none tapped,
        // the stored one stays.
        if (fragment.selectedLanguage != null) {
            // The which argument is ignored, so any button wired to this listener saves.
            SettingPrefs.setFavoriteLanguage(fragment.getActivity(), fragment.selectedLanguage);
        }
    }
}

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
        // Saves whatever selectedLanguage holds at confirm time, as set by
        // FavoriteLanguageItemClickListener.
        SettingPrefs.setFavoriteLanguage(fragment.getActivity(), fragment.selectedLanguage);
    }
}

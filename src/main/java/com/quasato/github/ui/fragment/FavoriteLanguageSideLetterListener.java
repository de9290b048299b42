/*
 * Jumps the language list to the first row for a letter picked on the side index.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.SideLetterListener;

class FavoriteLanguageSideLetterListener implements SideLetterListener {

    final FavoriteLanguageDialogFragment fragment;

    FavoriteLanguageSideLetterListener(FavoriteLanguageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterSelected(String letter) {
        // Only the first character is used, so letter must be non-empty. A result of -1 means no
        // row matches, and the list stays where it is.
        int sec = fragment.languageAdapter.getPositionForLetter(letter.charAt(0));
        if (sec != -1) {
            fragment.listView.setSelection(sec);
        }
    }
}

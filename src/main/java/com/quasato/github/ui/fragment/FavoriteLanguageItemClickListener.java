/*
 * Records the language tapped in the dialog's list and echoes it in the header text.
 */
package com.quasato.github.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.quasato.github.R;

class FavoriteLanguageItemClickListener implements AdapterView.OnItemClickListener {

    final FavoriteLanguageDialogFragment fragment;

    FavoriteLanguageItemClickListener(FavoriteLanguageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes languages directly, so the list rows must follow that list's order.
        // FavoriteLanguageConfirmListener reads the value later.
        fragment.selectedLanguage = fragment.languages.get(position);
        fragment.headerText.setText(fragment.getString(R.string.favorite_language_header_selected, fragment.selectedLanguage));
    }
}

package com.quasato.github.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quasato.github.R;

class FavoriteLauncherCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final FavoriteLauncherDialogFragment fragment;

    FavoriteLauncherCheckedListener(FavoriteLauncherDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked button instead of checkedId. The button's label text
        // becomes the value that gets saved.
        RadioButton rb = (RadioButton) fragment.radioGroup.findViewById(fragment.radioGroup.getCheckedRadioButtonId());
        fragment.selectedValue = rb.getText().toString();
        fragment.subtitleView.setText(fragment.getString(R.string.favorite_launcher_subtitle_selected, fragment.selectedValue));
    }
}

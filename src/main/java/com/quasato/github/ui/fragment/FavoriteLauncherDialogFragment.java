/*
 * Lets the user pick which screen acts as the favorite launcher, in a dialog with one radio button
 * per choice. onCreateDialog builds an AlertDialog around createContentView, which reads the
 * stored value from SettingPrefs. When that value is empty it falls back to the repo label and
 * saves it, then checks the matching button and copies the value into selectedValue.
 * onActivityCreated then sizes the window and registers the checked-change listener, and OK hands
 * this fragment to FavoriteLauncherConfirmListener. Because onCreateDialog runs before
 * onActivityCreated, the initial setChecked happens before any listener is attached.
 */
package com.quasato.github.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.prefs.SettingPrefs;
import com.quasato.github.util.ScreenUtils;
import com.quasato.github.util.StringUtils;

/**
 * The type Favorite launcher dialog fragment.
 */
public class FavoriteLauncherDialogFragment extends DialogFragment {

    /**
     * The constant TAG.
     */
    public static final String TAG = FavoriteLauncherDialogFragment.class.getSimpleName();

    /**
     * The Radio group.
     */
    RadioGroup radioGroup;

    /**
     * The Subtitle view.
     */
    TextView subtitleView;

    /**
     * The Selected value.
     */
    String selectedValue;

    // Maps a launcher value to the id of its radio button
    private int mapValueToRadioId(String value) {
        // Used when the value matches none of the strings below, so an unknown stored value still
        // maps to a button.
        int radioId = R.id.favorite_launcher_explore;
        // Each branch compares a localized menu label with value, so stored values are matched as
        // label text. value.equals is never called, so a null value matches no branch and keeps
        // the explore default. For example, the events label yields favorite_launcher_events.
        if (getString(R.string.menu_repo).equals(value)) {
            radioId = R.id.favorite_launcher_repo;
        } else if (getString(R.string.menu_events).equals(value)) {
            radioId = R.id.favorite_launcher_events;
        } else if (getString(R.string.menu_explore).equals(value)) {
            radioId = R.id.favorite_launcher_explore;
        } else if (getString(R.string.menu_follow).equals(value)) {
            radioId = R.id.favorite_launcher_follow;
        } else if (getString(R.string.menu_issues).equals(value)) {
            radioId = R.id.favorite_launcher_issues;
        } else if (getString(R.string.menu_starred).equals(value)) {
            radioId = R.id.favorite_launcher_starred;
        } else if (getString(R.string.menu_gists).equals(value)) {
            radioId = R.id.favorite_launcher_gists;
        }
        return radioId;
    }

    /**
     * New instance favorite launcher dialog fragment.
     *
     * @return the favorite launcher dialog fragment
     */
    public static FavoriteLauncherDialogFragment newInstance() {
        return new FavoriteLauncherDialogFragment();
    }

    private void initListener() {
        // Attached only here, after createContentView has already checked the initial button, so
        // that programmatic check never reaches FavoriteLauncherCheckedListener.
        radioGroup.setOnCheckedChangeListener(new FavoriteLauncherCheckedListener(this));
    }

    /**
     * Create content view view.
     *
     * @param inflater           the inflater
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    protected View createContentView(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated with no parent because AlertDialog.setView attaches it later.
        View view = inflater.inflate(R.layout.fragment_favorite_launcher_settings, null, false);
        subtitleView = (TextView) view.findViewById(R.id.favorite_launcher_desc);
        radioGroup = (RadioGroup) view.findViewById(R.id.favorite_launcher_group);

        String launcher = SettingPrefs.getFavoriteLauncher(getActivity());
        // An empty or missing preference is replaced by the repo label and written back, so later
        // reads find a value and the repo button gets checked.
        if (StringUtils.isEmpty(launcher)) {
            launcher = getString(R.string.menu_repo);
            SettingPrefs.setFavoriteLauncher(getActivity(), launcher);
        }

        // The prompt string is formatted with the current launcher label.
        subtitleView.setText(getString(R.string.prompt_favorite_launcher, launcher));

        // Searched for inside the group by the id from mapValueToRadioId. selectedValue is set to
        // the same label, so it starts in agreement with the checked button.
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(mapValueToRadioId(launcher));
        radioButton.setChecked(true);
        selectedValue = launcher;

        return view;
    }

    /**
     * Show dialog.
     *
     * @param fragmentManager the fragment manager
     */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is 5/6 of the screen width and half its height, e.g. 900 by 960 pixels on a
        // 1080 by 1920 screen. It is sized here because getDialog has been built by this point.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) * 5 / 6, ScreenUtils.getScreenHeight(getActivity()) / 2);
        initListener();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only OK passes this fragment to FavoriteLauncherConfirmListener. CANCEL has no listener,
        // so it just closes the dialog.
        Dialog dialog = new AlertDialog.Builder(getActivity(), getTheme())
                .setPositiveButton("OK", new FavoriteLauncherConfirmListener(this))
                .setNegativeButton("CANCEL", null)
                .setView(createContentView(LayoutInflater.from(getActivity()), savedInstanceState))
                .create();
        return dialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.b_2.b(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.b_2.a(getClass().getSimpleName());
    }
}

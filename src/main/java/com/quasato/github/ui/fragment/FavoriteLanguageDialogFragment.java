/*
 * Dialog for picking a favourite language from a sorted list, with a letter side bar beside it.
 * onCreateDialog builds an alert dialog whose content comes from createView. createView shows the
 * stored favourite in a header, loads the language array from resources and sorts it with
 * LanguageComparator. It also wires list clicks and side-bar letter changes to listener classes
 * given this fragment, and OK goes to FavoriteLanguageConfirmListener. Once the activity is
 * created, the dialog window is sized to five sixths of the screen width and four fifths of the
 * screen height.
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
import android.widget.ListView;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.prefs.SettingPrefs;
import com.quasato.github.ui.adapter.LanguageAdapter;
import com.quasato.github.ui.adapter.LanguageComparator;
import com.quasato.github.ui.widget.SideBar;
import com.quasato.github.util.ScreenUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteLanguageDialogFragment extends DialogFragment{
    /**
     * Fragment tag used by showDialog when adding the dialog.
     */
    public static final String TAG = FavoriteLanguageDialogFragment.class.getSimpleName();
    ListView listView;
    TextView headerText;
    private TextView letterHint;
    private SideBar sideBar;

    LanguageAdapter languageAdapter;
    String selectedLanguage;
    List<String> languages;

    public static FavoriteLanguageDialogFragment newInstance(){
        FavoriteLanguageDialogFragment fragment = new FavoriteLanguageDialogFragment();
        return fragment;
    }

    private void setup() {
    }

    protected View createView(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated with no parent, because the view is handed to AlertDialog.Builder.setView
        // rather than attached here.
        View view = inflater.inflate(R.layout.fragment_favorite_language_list, null, false);

        String language = SettingPrefs.getFavoriteLanguage(getActivity());

        headerText = (TextView) view.findViewById(R.id.text_item);
        // language_body is a format string that takes the stored favourite as its argument.
        headerText.setText(getString(R.string.language_body, language));

        listView = (ListView) view.findViewById(R.id.list_item);
        listView.setOnItemClickListener(new FavoriteLanguageItemClickListener(this));

        letterHint = (TextView) view.findViewById(R.id.tv_sidebar_hint);
        sideBar = (SideBar) view.findViewById(R.id.sidebar);
        // The side bar receives the hint text view before its letter-change listener is set.
        sideBar.setTextView(letterHint);
        sideBar.setOnTouchingLetterChangedListener(new FavoriteLanguageSideLetterListener(this));

        // Arrays.asList returns a fixed-size list backed by the array. Sorting it in place works,
        // but adding or removing items would throw.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages));
        Collections.sort(languages, new LanguageComparator());
        languageAdapter = new LanguageAdapter(getActivity(), languages);
         listView.setAdapter(languageAdapter);

        return view;
    }

    public void showDialog(FragmentManager fragmentManager){
        this.show(fragmentManager, TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Integer division sizes the window. For example, a screen reported as 1080 by 1920 gives
        // 1080 * 5 / 6 = 900 wide and 1920 * 4 / 5 = 1536 high.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) * 5 / 6, ScreenUtils.getScreenHeight(getActivity()) * 4 / 5);
        setup();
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
        // OK is handled by FavoriteLanguageConfirmListener. CANCEL has no listener, so it only
        // dismisses the dialog.
        return new AlertDialog.Builder(getActivity(), getTheme())
                .setPositiveButton("OK", new FavoriteLanguageConfirmListener(this))
                .setNegativeButton("CANCEL", null)
                .setView(createView(LayoutInflater.from(getActivity()), savedInstanceState))
                .create();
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

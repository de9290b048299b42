/*
 * Shows license text in a dialog with a single CLOSE button. onCreateDialog inflates the layout
 * and keeps its TextView in licenseText. onActivityCreated then calls loadLicense, which creates
 * an Observable from LicenseLoader and subscribes a LicenseSubscriber, each given this fragment.
 * Because onCreateDialog runs first, licenseText is already set when the load starts.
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
import android.widget.TextView;

import com.quasato.github.R;

/**
 * The type License dialog fragment.<br>
 * 项目开源协议对话框
 */
public class LicenseDialogFragment extends DialogFragment {

    /**
     * The constant TAG.
     */
    public static final String TAG = LicenseDialogFragment.class.getSimpleName();
    /**
     * The License text.
     */
    TextView licenseText;


    /**
     * New instance license dialog fragment.
     *
     * @return the license dialog fragment
     */
    public static LicenseDialogFragment newInstance() {
        return new LicenseDialogFragment();
    }

    private void loadLicense() {
        // No schedulers are given, so the RxJava Observable runs on the subscribing thread, here
        // the main thread during onActivityCreated.
        rx.Observable.create(new LicenseLoader(this)).subscribe(new LicenseSubscriber(this));
    }


    /**
     * Create content view view.
     *
     * @param inflater           the inflater
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    protected View createContentView(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated without a parent, and setView in onCreateDialog attaches it.
        View view = inflater.inflate(R.layout.fragment_license, null, false);
        licenseText = (TextView) view.findViewById(R.id.view_license);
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

        // Runs after onCreateDialog, so the dialog view and licenseText already exist.
        loadLicense();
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
        // A null listener on CLOSE still closes the dialog, since AlertDialog buttons dismiss it
        // by default.
        Dialog dialog = new AlertDialog.Builder(getActivity(), getTheme())
                .setPositiveButton("CLOSE", null)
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

/*
 * Shows the files of a gist in a dialog list. newInstance stores the files as a parcelable
 * ArrayList under "extra_filelist", and onCreate reads them into files before onCreateDialog
 * builds the AlertDialog around createContentView. That view sets up a pull-to-refresh list with a
 * FileTreeRecyclerAdapter, a GistFileItemClickListener and a GistFileRefreshListener, each given
 * this fragment, and starts a refresh immediately. onActivityCreated sizes the window and then
 * calls onReady, which is empty.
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

import com.alorma.github.sdk.bean.dto.response.Content;
import com.quasato.github.R;
import com.quasato.github.ui.adapter.FileTreeRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;
import com.quasato.github.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Gists file dialog fragment.<br>
 * Gists文件文件列表对话框
 */
public class GistsFileDialogFragment extends DialogFragment {

    /**
     * The constant TAG.
     *
     */
    public static final String TAG = GistsFileDialogFragment.class.getSimpleName();
    /**
     * The Recycler view.
     */
    PullRefreshRecyclerView recyclerView;
    /**
     * The Adapter.
     */
    FileTreeRecyclerAdapter adapter;
    /**
     * The Files.
     */
    List<Content> files;

    /**
     * Instantiates a new Gists file dialog fragment.
     *
     */
    public GistsFileDialogFragment() {
    }

    /**
     * New instance gists file dialog fragment.
     *
     * @param files the files
     * @return the gists file dialog fragment
     */
    public static GistsFileDialogFragment newInstance(ArrayList<Content> files) {
        GistsFileDialogFragment gistsDialogFragment = new GistsFileDialogFragment();
        Bundle arguments = new Bundle();
        // A parcelable list lets the files be kept in the arguments bundle and restored with the
        // fragment.
        arguments.putParcelableArrayList("extra_filelist", files);
        gistsDialogFragment.setArguments(arguments);
        return gistsDialogFragment;
    }

    private void onReady() {

    }

    /**
     * Create content view view.
     *
     * @param inflater the inflater
     * @param bundle   the bundle
     * @return the view
     */
    protected View createContentView(LayoutInflater inflater, Bundle bundle) {
        // Inflate the custom view
        View v = inflater.inflate(R.layout.fragment_gists_filelist, null, false);

        // Found in the inflated layout rather than created in code.
        recyclerView = (PullRefreshRecyclerView) v.findViewById(R.id.gists_file_root_list);
        recyclerView.setLoadMoreEnabled(true);
        adapter = new FileTreeRecyclerAdapter(getActivity());
        adapter.setOnItemClickListener(new GistFileItemClickListener(this));
        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new GistFileRefreshListener(this));
        // setup follows the adapter and load proxy. The refresh started after it runs while the
        // dialog is still being created.
        recyclerView.setup();
        //首次自动刷新
        recyclerView.startRefresh();

        return v;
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
        // The window is 7/8 of the screen width by 2/3 of its height, e.g. 945 by 1280 on a 1080
        // by 1920 screen.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) * 7 / 8, ScreenUtils.getScreenHeight(getActivity()) * 2 / 3);
        onReady();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Expects arguments as set by newInstance. onCreate runs before onCreateDialog, so files
        // is filled before the list starts refreshing.
        files = arguments.getParcelableArrayList("extra_filelist");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The only button is CANCEL, which has no listener, so it just closes the dialog.
        Dialog dialog = new AlertDialog.Builder(getActivity(), getTheme())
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

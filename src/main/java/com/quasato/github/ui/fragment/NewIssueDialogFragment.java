/*
 * Dialog for filing a new issue against the repository passed in its arguments. newInstance stores
 * the RepoInfo in the arguments bundle and sets the listener on the instance. onCreate reads the
 * RepoInfo back, onCreateDialog builds the form that shows its name, and the submit button trims
 * and validates both fields. Only then does postIssue send the request on an IO thread while a
 * loading dialog shows. The outcome goes to NewIssueSubscriber, which is handed this fragment and
 * that loading dialog.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.request.IssueRequest;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.issues.PostNewIssueClient;
import com.b.a.b_2;
import com.quasato.github.R;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ScreenUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewIssueDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = NewIssueDialogFragment.class.getSimpleName();

    public static String EXTRA_REPO_INFO = "extra_repoinfo";

    private EditText titleEdit;
    private EditText bodyEdit;
    private TextView repoNameView;
    private TextView submitButton;
    private TextView cancelButton;

    private RepoInfo repoInfo;

    /**
     * Created-issue callback, set by newInstance through setListener; it is held on the instance
     * only, not in the arguments bundle.
     */
    IssueCreatedListener listener;

    public static NewIssueDialogFragment newInstance(RepoInfo repoInfo, IssueCreatedListener listener){
        NewIssueDialogFragment fragment = new NewIssueDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_REPO_INFO, repoInfo);
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The loading dialog can be closed with back but not by an outside touch. The request runs on
     * Schedulers.io() and its results arrive on the main thread, where NewIssueSubscriber receives
     * both this fragment and the dialog.
     */
    private void postIssue(IssueRequest issueRequest){
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        final PostNewIssueClient postNewIssueClient = new PostNewIssueClient(repoInfo, issueRequest);
        postNewIssueClient.observable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NewIssueSubscriber(this, loadingDialog));
    }

    /**
     * Inflates the form with no parent and routes both buttons to this fragment's onClick. It
     * reads repoInfo.name, so repoInfo must already be loaded when onCreateDialog calls it.
     */
    protected View createContentView(LayoutInflater inflater, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.dialog_issue_new, null, false);
        repoNameView = (TextView)rootView.findViewById(R.id.tv_repo_name);
        repoNameView.setText(getString(R.string.repository_decript, repoInfo.name));
        titleEdit = (EditText)rootView.findViewById(R.id.edt_issue_title);
        bodyEdit = (EditText)rootView.findViewById(R.id.edt_issue_body);
        submitButton = (TextView)rootView.findViewById(R.id.tv_submit);
        cancelButton = (TextView)rootView.findViewById(R.id.tv_cancel);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        return rootView;
    }

    public void showIn(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    public void setListener(IssueCreatedListener listener){
        this.listener = listener;
    }

    /**
     * Sets or clears each field's error on its own, so both messages can show at once, and returns
     * false if either is empty. For example, an empty title with body "x" marks only the title and
     * returns false.
     */
    public boolean validate(IssueRequest issueRequest){
        boolean result = true;
        if(issueRequest.title.isEmpty()){
            titleEdit.setError("Issue Title不能为空");
            result = false;
        }else{
            titleEdit.setError(null);
        }

        if(issueRequest.body.isEmpty()){
            bodyEdit.setError("Issue Body不能为空");
            result = false;
        }else{
            bodyEdit.setError(null);
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super.onActivityCreated, so the dialog exists when outside touches are turned
        // off.
        getDialog().setCanceledOnTouchOutside(false);
        // Integer math multiplies before dividing: a screen width of 1080 gives 1080 * 5 = 5400,
        // then 5400 / 6 = 900. The height wraps the content.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) * 5/6, ViewGroup.LayoutParams.WRAP_CONTENT );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                IssueRequest issueRequest = new IssueRequest();
                // Both values are trimmed before validate, so a title or body of only spaces
                // counts as empty and nothing is posted.
                issueRequest.title = titleEdit.getText().toString().trim();
                issueRequest.body = bodyEdit.getText().toString().trim();
                if(validate(issueRequest)){
                    postIssue(issueRequest);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so repoInfo is set by the time createContentView
        // reads its name.
        repoInfo = getArguments().getParcelable(EXTRA_REPO_INFO);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getTheme());
        dialog = builder.setView(createContentView(inflater, savedInstanceState))
                .setCancelable(false).create();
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
        // Pairs with the b_2.a call in onResume; both are keyed by this class's simple name.
        b_2.b(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        b_2.a(getClass().getSimpleName());
    }
}

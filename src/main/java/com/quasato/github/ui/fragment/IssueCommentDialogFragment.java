/*
 * Collects comment text and posts it either to an issue or to a gist. Each newInstance overload
 * puts one identifier in the arguments and sets the listener directly on the instance. onCreate
 * reads both keys, so the unused one stays null. onClick validates the trimmed text and calls
 * submitComment, which shows a LoadingDialog and picks the issue client when issueInfo is set, or
 * the gist client otherwise. It then passes this fragment and the loading dialog to
 * CommentSubscriber.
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

import com.alorma.github.sdk.bean.dto.request.CommentRequest;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.bean.info.IssueInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.gists.PublishGistCommentClient;
import com.alorma.github.sdk.services.issues.NewIssueCommentClient;
import com.quasato.github.R;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ScreenUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Issue comment dialog fragment.<br>
 * Issue评论对话框
 */
public class IssueCommentDialogFragment extends DialogFragment
        implements View.OnClickListener{

    /**
     * The constant TAG.
     *
     */
    public static final String TAG = IssueCommentDialogFragment.class.getSimpleName();
    /**
     * The constant EXTRA_ISSUE_INFO.
     */
    public static String EXTRA_ISSUE_INFO = "extra_issueinfo";
    /**
     * The constant EXTRA_GIST_ID.
     */
    public static String EXTRA_GIST_ID = "extra_gistid";
    /**
     * The Comment input.
     */
    private EditText commentInput;
    /**
     * The Submit button.
     */
    private TextView submitButton;
    /**
     * The Cancel button.
     */
    private TextView cancelButton;
    /**
     * The Issue info.
     */
    private IssueInfo issueInfo;

    /**
     * Non-null only when the fragment was built through the gist overload.
     */
    private String gistId;

    /**
     * The Listener.
     */
    CommentAddedListener listener;

    /**
     * Instantiates a new Issue comment dialog fragment.
     *
     */
    public IssueCommentDialogFragment() {
    }

    /**
     * New instance issue comment dialog fragment.
     *
     * @param issueInfo the issue info
     * @param listener  the listener
     * @return the issue comment dialog fragment
     */
    public static IssueCommentDialogFragment newInstance(IssueInfo issueInfo, CommentAddedListener listener) {
        IssueCommentDialogFragment commentDialogFragment = new IssueCommentDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_ISSUE_INFO, issueInfo);
        // The listener goes into a field, not the bundle, so only this instance holds it.
        commentDialogFragment.setListener(listener);
        commentDialogFragment.setArguments(arguments);

        return commentDialogFragment;
    }

    public static IssueCommentDialogFragment newInstance(String gistId, CommentAddedListener listener) {
        IssueCommentDialogFragment commentDialogFragment = new IssueCommentDialogFragment();
        Bundle arguments = new Bundle();
        // The gist variant leaves EXTRA_ISSUE_INFO unset, so issueInfo is null and submitComment
        // takes the gist branch.
        arguments.putString(EXTRA_GIST_ID, gistId);
        commentDialogFragment.setListener(listener);
        commentDialogFragment.setArguments(arguments);

        return commentDialogFragment;
    }

    private void submitComment() {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        // The back key can cancel the loading dialog, but a touch outside it cannot.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        GithubClient<GithubComment> client;
        // The issue branch wins whenever issueInfo is present. The gist branch first wraps the
        // text in a CommentRequest.
        if (issueInfo != null) {
            client = new NewIssueCommentClient(issueInfo, commentInput.getText().toString());
        } else {
            CommentRequest commentRequest = new CommentRequest(commentInput.getText().toString());
            client = new PublishGistCommentClient(gistId, commentRequest);
        }
        // subscribeOn moves the request to the io scheduler regardless of its place in the chain.
        // observeOn delivers results to CommentSubscriber on the main thread.
        client.observable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentSubscriber(this, loadingDialog));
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
        View v = inflater.inflate(R.layout.fragment_issue_comment, null, false);

        commentInput = ((EditText) v.findViewById(R.id.issue_comment_input));
        submitButton = (TextView) v.findViewById(R.id.comment_submit);
        cancelButton = (TextView) v.findViewById(R.id.comment_cancel);
        // Both buttons route to this fragment's onClick, which tells them apart by view id.
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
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

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public void setListener(CommentAddedListener listener) {
        this.listener = listener;
    }

    /**
     * Validate comment boolean.
     *
     * @param comment the comment
     * @return the boolean
     */
    public boolean validateComment(String comment) {
        boolean valid = true;
        // Only an empty string fails. onClick trims first, so an input of three spaces becomes ""
        // and is rejected, with the error shown on the input field.
        if (comment.isEmpty()) {
            commentInput.setError("Comment body不能为空");
            valid = false;
        } else {
            // Clears an error left by an earlier failed attempt.
            commentInput.setError(null);
        }
        return valid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Together with the builder's setCancelable(false), this keeps a touch outside the dialog
        // from dismissing it.
        getDialog().setCanceledOnTouchOutside(false);
        // The width is 5/6 of the screen, e.g. 900 on a 1080-pixel-wide screen, and the height
        // follows the content.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comment_cancel:
                dismiss();
                break;
            case R.id.comment_submit:
                // Trimmed so that whitespace-only text counts as empty. An invalid body returns
                // early and nothing is sent.
                String body = commentInput.getText().toString().trim();
                if (!validateComment(body)) {
                    return;
                }
                submitComment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Expects arguments from one of the newInstance overloads. Each overload sets only one
        // key, so one of these two fields stays null.
        issueInfo = arguments.getParcelable(EXTRA_ISSUE_INFO);
        gistId = arguments.getString(EXTRA_GIST_ID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No dialog buttons are added because submit and cancel live in the custom layout.
        Dialog dialog = new AlertDialog.Builder(getActivity(), getTheme())
                .setView(createContentView(LayoutInflater.from(getActivity()), savedInstanceState))
                .setCancelable(false)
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

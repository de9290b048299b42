package com.quasato.github.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.bean.dto.response.Issue;
import com.alorma.github.sdk.bean.info.IssueInfo;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.issues.DeleteIssueCommentClient;
import com.alorma.github.sdk.services.issues.GetIssueCommentsClient;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.adapter.CommentRecyclerAdapter;
import com.quasato.github.ui.fragment.IssueCommentDialogFragment;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;
import com.quasato.github.util.DateUtil;

import java.util.Iterator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One issue: title, body, owner and date in the header, its comments below. A comment can be
 * added from the menu, and a clicked comment can be deleted.
 */
public class IssueProfileActivity extends BaseActivity {

    public static String extraIssue = "extra_issue";
    Issue issue;
    private IssueInfo issueInfo;

    PullRefreshRecyclerView<GithubComment> recyclerView;
    CommentRecyclerAdapter commentAdapter;
    private LoadingDialog progressDialog;
    private Dialog confirmDialog;

    @BindView(R.id.avatar)
    CircleImageView mAvatar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.body)
    TextView mBody;
    @BindView(R.id.owner)
    TextView mOwner;
    @BindView(R.id.created_at)
    TextView mCreatedAt;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_collapse)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.contentContainer)
    LinearLayout mContentContainer;
    @BindView(R.id.issue_info)
    LinearLayout mIssueInfoLayout;

    public static void start(Context context, Issue issue) {
        Intent intent = new Intent(context, IssueProfileActivity.class);
        intent.putExtra(extraIssue, issue);
        context.startActivity(intent);
    }

    void onCommentItemClick(GithubComment comment) {
        confirmDialog = new AlertDialog.Builder(this)
                .setTitle("Delete comment?")
                .setCancelable(true)
                .setPositiveButton("OK", new DeleteCommentClickListener(this, comment))
                .setNegativeButton("CANCEL", null)
                .show();
    }

    void deleteComment(GithubComment comment, DialogInterface dialog) {
        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new DeleteIssueCommentClient(issueInfo, comment.id)
                .observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteCommentSubscriber(this, comment));
    }

    void removeComment(String id) {
        Iterator<GithubComment> iterator = commentAdapter.items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id.equals(id)) {
                iterator.remove();
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    private void bindHeader() {
        mTitle.setText(issue.title);
        mBody.setText(issue.body);
        mOwner.setText(issue.user.login);
        mCreatedAt.setText(getString(R.string.timeago_created, DateUtil.DATE_FORMAT.format(issue.created_at)));
        mBody.setOnClickListener(new IssueBodyClickListener(this));
        mAvatar.setOnClickListener(new IssueUserClickListener(this));
        MyApplication.getInstance().loadAvatar(issue.user.avatar_url, mAvatar);
    }

    private void setupComments() {
        recyclerView = new PullRefreshRecyclerView<>(this);
        recyclerView.setLoadMoreEnabled(true);
        commentAdapter = new CommentRecyclerAdapter(this);
        commentAdapter.setOnCommentClickListener(new IssueCommentClickListener(this));
        recyclerView.setRecyclerAdapter(commentAdapter);
        recyclerView.setLoadProxy(new IssueRefreshListener(this));
        recyclerView.setup();
        recyclerView.refresh();
        mContentContainer.addView(recyclerView);
    }

    final void loadComments() {
        new GetIssueCommentsClient(issueInfo, recyclerView.getPage())
                .observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IssueCommentsSubscriber(this));
    }

    final void dismissDialogs() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        setContentView(R.layout.activity_issue_profile);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        issue = getIntent().getParcelableExtra(extraIssue);
        // The comments endpoints need the repository (set by the issue list) and the number.
        issueInfo = new IssueInfo();
        issueInfo.repoInfo = new RepoInfo();
        issueInfo.repoInfo.owner = issue.repository.owner.login;
        issueInfo.repoInfo.name = issue.repository.name;
        issueInfo.num = issue.number;

        mCollapsingToolbarLayout.setTitle("issue #" + issue.number);
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        bindHeader();
        setupComments();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_issue, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_comment:
                IssueCommentDialogFragment.newInstance(issueInfo, new IssueReloadCallback(this))
                        .showDialog(getSupportFragmentManager());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialogs();
    }
}

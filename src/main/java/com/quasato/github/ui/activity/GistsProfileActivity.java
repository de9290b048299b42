/*
 * Shows one gist: a collapsing header with description, owner, dates and avatar, a pull-to-refresh
 * list of its comments, and menu actions for links, new comments and the file list. start packs
 * the Gist as a Parcelable and its files map as a Serializable. initialize runs on create and
 * again for each new intent; it reads both, turns the files into Content entries, binds the header
 * and rebuilds the comment list. Comments load page by page through GetGistCommentsClient.
 * Deleting one goes through a confirm dialog, a progress dialog and DeleteGistCommentClient, and
 * dismissDialogs closes whichever of those dialogs were created.
 */
package com.quasato.github.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.dto.response.ContentType;
import com.alorma.github.sdk.bean.dto.response.Gist;
import com.alorma.github.sdk.bean.dto.response.GistFile;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.services.gists.DeleteGistCommentClient;
import com.alorma.github.sdk.services.gists.GetGistCommentsClient;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.adapter.CommentRecyclerAdapter;
import com.quasato.github.ui.fragment.GistsFileDialogFragment;
import com.quasato.github.ui.fragment.IssueCommentDialogFragment;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.GistsFileView;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;
import com.quasato.github.util.BrowserUtils;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.LogUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Gists 是一个用于共享代码片段的简单方法
 * 列出了 Gist 文件的 contents
 * - title
 * - user
 * - 评论列表
 */

public class GistsProfileActivity extends BaseActivity {

    /**
     * Keys shared by start and initialize.
     */
    public static String extraGist = "extra_gist";
    public static String extraGistFiles = "extra_gist_files";
    Gist gist;
    /**
     * Read from the extraGistFiles extra; when it is null, buildFileContents builds no entries.
     */
    private HashMap<String,GistFile> filesMap;
    /**
     * Entries handed to the files dialog; not built when filesMap is null.
     */
    private ArrayList<Content> fileContents;

    PullRefreshRecyclerView commentsView;
    CommentRecyclerAdapter commentAdapter;
    /**
     * progressDialog and confirmDialog keep the latest dialogs so dismissDialogs can close them.
     */
    private LoadingDialog progressDialog;
    private Dialog confirmDialog;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.content_container)
    LinearLayout mContentContainer;
    @BindView(R.id.gistItem_description)
    TextView mDescription;
    @BindView(R.id.gistItem_updated_at)
    TextView mUpdateAt;
    @BindView(R.id.gistItem_owner)
    TextView mOwner;
    @BindView(R.id.avatar)
    CircleImageView mAvatar;
    @BindView(R.id.gistItem_createdAt)
    TextView mCreatedAt;


    /**
     * Both extras are needed: gist is dereferenced at once for the title. buildFileContents and
     * bindHeader read the gist and filesMap set just above, so they must run after those reads.
     */
    private void initialize(){
        //绑定 Views
        ButterKnife.bind(this);
        //初始化界面
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        gist = getIntent().getExtras().getParcelable(extraGist);
        filesMap = (HashMap<String, GistFile>) getIntent().getExtras().getSerializable(extraGistFiles);

        mCollapsingToolbarLayout.setTitle("gist #" + gist.id);
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        //根据 files map设置 file contents
        buildFileContents();
        //绑定headerview
        bindHeader();
        //评论列表
        setupComments();
    }

    /**
     * The files map goes in separately as a Serializable next to the Parcelable gist; NEW_TASK
     * allows starting from a context that is not an Activity.
     */
    public static void start(Context context, Gist gist) {

        Intent intent = new Intent(context, GistsProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putParcelable(GistsProfileActivity.extraGist,gist);
        bundle.putSerializable(GistsProfileActivity.extraGistFiles,gist.files);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //consider delete comment
    void onCommentItemClick(GithubComment comment){
        // Kept in confirmDialog so dismissDialogs can close it. OK hands the comment to
        // GistsDeleteDialogListener; CANCEL has no listener and only closes the dialog.
        confirmDialog = new AlertDialog.Builder(this)
                .setTitle("Delete comment?")
                .setCancelable(true)
                .setPositiveButton("OK", new GistsDeleteDialogListener(this, comment))
                .setNegativeButton("CANCEL", null)
                .show();
    }

    void onDeleteConfirmed(GithubComment comment, DialogInterface dialog){
        // The progress dialog is kept in progressDialog for dismissDialogs. The delete request
        // needs both the comment id and the gist id, and GistsDeleteSubscriber is given the
        // comment.
        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new DeleteGistCommentClient(comment.id,gist.id)
                .observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GistsDeleteSubscriber(this, comment));
    }

    void deleteCommentFromList(String id){
        // Uses the iterator's remove, so items can be dropped during the walk without a
        // ConcurrentModificationException. Every entry with the id is removed, not only the first,
        // and the adapter is notified even when none matched.
        Iterator<GithubComment> iterator = commentAdapter.items.iterator();
        while(iterator.hasNext()){
            GithubComment current = iterator.next();
            if(current.id.equals(id)){
                iterator.remove();
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    private void buildFileContents(){
        if(filesMap!=null){
            fileContents = new ArrayList<>();
            // HashMap iteration order is unspecified, so fileContents need not follow the gist's
            // file order. Each GistFile becomes a file-type Content carrying its filename, size
            // and raw URL.
            for(Map.Entry<String,GistFile> entry : filesMap.entrySet()){
                GistFile file = entry.getValue();
                GistsFileView view = new GistsFileView(this);
                view.bind(file);
                //wrap file
                Content content = new Content();
                content.type = ContentType.file;
                content.name = file.filename;
                content.size = file.size;
                content.url = file.rawUrl;
                fileContents.add(content);
            }
        }
    }

    private void bindHeader(){
        mDescription.setText(gist.description);
        //显示login-name
        mOwner.setText(gist.owner.login);
        // Both dates go through DateUtil.DATE_FORMAT and are then placed into the timeago_updated
        // and timeago_created string resources.
        mUpdateAt.setText(getString(R.string.timeago_updated,DateUtil.DATE_FORMAT.format(gist.updated_at)));
        mCreatedAt.setText(getString(R.string.timeago_created,DateUtil.DATE_FORMAT.format(gist.created_at)));
        // Avatar taps go to GistsAvatarClickListener; the image itself comes from MyApplication's
        // loadAvatar using the owner's avatar_url.
        mAvatar.setOnClickListener(new GistsAvatarClickListener(this));
        MyApplication.getInstance().loadAvatar(gist.owner.avatar_url,mAvatar);
    }

    private void setupComments(){
        // A new intent builds the comments again, so the list of the previous intent goes first.
        if (commentsView != null) mContentContainer.removeView(commentsView);
        commentsView = new PullRefreshRecyclerView(this);
        //可以上拉加载
        commentsView.setLoadMoreEnabled(true);
        commentAdapter = new CommentRecyclerAdapter(this);
        // Comment taps go to GistsCommentClickListener and loading to GistsRefreshListener, both
        // given this activity.
        commentAdapter.setOnCommentClickListener(new GistsCommentClickListener(this));
        commentsView.setRecyclerAdapter(commentAdapter);
        //设置下拉刷新回调
        commentsView.setLoadProxy(new GistsRefreshListener(this));
        commentsView.setup();
        commentsView.refresh();
        mContentContainer.addView(commentsView);
    }

    final void loadComments(){
        // Asks for the page that the list reports through getPage(), so the list's own paging
        // decides which comments come next; results reach GistsCommentsSubscriber on the main
        // thread.
        new GetGistCommentsClient(gist.id,commentsView.getPage())
                .observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GistsCommentsSubscriber(this));
    }

    /**
     * Either dialog may never have been created, hence the separate null checks.
     */
    final void dismissDialogs(){
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        if(confirmDialog!=null){
            confirmDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        setContentView(R.layout.activity_gists_profile);
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for each id handled here, else super's result. The link actions do nothing
        // when gist is null. mnComment passes gist.id and a GistsReloadCallback to the comment
        // dialog, and mnViewFiles passes fileContents, which is null when the files extra was
        // absent.
        boolean isHandle = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_refresh:
                commentsView.refresh();
                break;
            case R.id.action_open_in_github:
                if(gist!=null){
                    BrowserUtils.openInBrowser(this,gist.html_url);
                }
                break;
            case R.id.action_copy_link:
                if(gist!=null){
                    BrowserUtils.copyToClipboard(this,gist.html_url);
                }
                break;
            case R.id.mnComment:
                IssueCommentDialogFragment.newInstance(gist.id,new GistsReloadCallback(this))
                        .showDialog(getSupportFragmentManager());
                break;
            case R.id.mnViewFiles:
                GistsFileDialogFragment
                        .newInstance(fileContents).showDialog(getSupportFragmentManager());
                break;
            default:
                isHandle = super.onOptionsItemSelected(item);
                break;
        }
        return isHandle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the delete dialogs as the activity goes away, so none is left showing for a
        // destroyed activity.
        dismissDialogs();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent first so initialize reads the new gist and files.
        setIntent(intent);
        initialize();
    }

    //通过反射让溢出菜单显示图标
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // Acts only on a menu whose class is exactly MenuBuilder; reflection failures are logged
        // and super still prepares the panel.
        if (menu != null && menu.getClass() == MenuBuilder.class) {
            try {
                Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                LogUtils.e(getClass().getSimpleName(), getClass().getSimpleName() + "onMenuOpened...unable to set icons for overflow menu" + e);
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }
}

/*
 * Browses one repository's directory tree in a pull-to-refresh list, with a breadcrumb bar
 * tracking the folders entered. initialize runs from onCreate and again from onNewIntent: it reads
 * the RepoInfo extra that start packs, sets the branch to "master" and rebuilds the list. Tapping
 * a directory pushes a crumb, then reloadPath reads the path back from the breadcrumb into
 * currentPath, and loadContents fetches that folder off the main thread. Tapping a crumb trims the
 * bar and reloads the same way. Files go to image, Markdown, browser or code screens by extension,
 * and the menu offers refresh, branch choice and opening the current path on GitHub.
 */
package com.quasato.github.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.LinearBreadcrumb;
import com.alorma.github.sdk.bean.dto.response.Branch;
import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.repo.GetRepoBranchesClient;
import com.alorma.github.sdk.services.repo.GetRepoContentsClient;
import com.quasato.github.R;
import com.quasato.github.ui.adapter.FileTreeRecyclerAdapter;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;
import com.quasato.github.util.BrowserUtils;
import com.quasato.github.util.FileTypeUtils;
import com.quasato.github.util.LogUtils;
import com.quasato.github.util.StringUtils;

import java.lang.reflect.Method;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件树
 */
public class FileTreeActivity  extends BaseActivity implements com.afollestad.c_2, ItemClickListener {

    /**
     * Key shared by start and initialize; initialize expects the extra under it to hold a
     * RepoInfo.
     */
    public static String extraRepoInfo = "extra_repoinfo";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.breadcrumbs)
    LinearBreadcrumb mBreadCrumbs;
    @BindView(R.id.content_container)
    LinearLayout mContentContainer;
    PullRefreshRecyclerView recyclerView;
    FileTreeRecyclerAdapter mAdapter;
    //构建当前相对路径
    private String currentPath;
    RepoInfo repoInfo;
    private GetRepoContentsClient contentsClient;
    /**
     * Boxed flag checked by onItemClick's directory branch: while it is true, directory taps are
     * ignored. It starts false.
     */
    Boolean isNavigating = false;

    /**
     * Runs on every create and every new intent, so binding, toolbar, crumb callback and list are
     * all set up again each time. The branch is overwritten with "master" whatever the RepoInfo
     * carried, and the GitHub link in onOptionsItemSelected uses that value.
     */
    private void initialize(){
        //绑定
        ButterKnife.bind(this);
        repoInfo = new RepoInfo();
        //获得 extra
        repoInfo = getIntent().getExtras().getParcelable(extraRepoInfo);
        //默认分支是 master
        repoInfo.branch = "master";
        mToolbar.setTitle(repoInfo.name);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBreadCrumbs.c();
        mBreadCrumbs.setCallback(this);
        setupRecycler();
    }

    /**
     * NEW_TASK lets a context that is not an Activity, such as the application, start this screen.
     * The RepoInfo travels as a Parcelable under extraRepoInfo.
     */
    public static void start(Context context, RepoInfo repoInfo) {
        Intent intent = new Intent(context, FileTreeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putParcelable(FileTreeActivity.extraRepoInfo,repoInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //显示 repo branches 对话框
    final void showBranchDialog(List<Branch> branches){
        // A null or empty list shows nothing. selected ends as the index of the last name equal to
        // "master" ignoring case, or 0 if there is none; for example dev, Master, fix gives 1, so
        // that row starts checked.
        if(branches!=null && branches.size()>0){
            int selected = 0;
            String[] items = new String[branches.size()];
            //循环所有分支
            for(int i = 0; i<branches.size(); i++){
                items[i] = branches.get(i).name;
                //当前默认是 master 分支
                String defaultBranch = "master";
                if(items[i].equalsIgnoreCase(defaultBranch)){
                    selected = i;
                }
            }
            // Back closes the dialog but a touch outside it does not. The chosen row goes to
            // BranchSelectListener, which is given the same items array the row indices refer to.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_git_branch)
                    .setTitle("Select branch")
                    .setCancelable(true)
                    .setSingleChoiceItems(items, selected, new BranchSelectListener(this, items))
                    .show();
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Builds a fresh list view and adapter on each call. Item clicks are wired to onItemClick and
     * loading to FileTreeRefreshListener, and refresh() is called before the view is added to the
     * container.
     */
    private void setupRecycler(){
        // A new intent builds the list again, so the list of the previous intent goes first.
        if (recyclerView != null) mContentContainer.removeView(recyclerView);
        recyclerView = new PullRefreshRecyclerView(this);
        //可以上拉加载
        recyclerView.setLoadMoreEnabled(true);
        mAdapter = new FileTreeRecyclerAdapter(this);
        //添加点击回调函数
        mAdapter.setOnItemClickListener(this);
        recyclerView.setRecyclerAdapter(mAdapter);
        //设置刷新回调
        recyclerView.setLoadProxy(new FileTreeRefreshListener(this));
        recyclerView.setup();
        recyclerView.refresh();
        //添加进 mContentContainer
        mContentContainer.addView(recyclerView);
    }

    /**
     * Requests the contents of currentPath in repoInfo on the io scheduler and hands the result to
     * FileTreeContentSubscriber on the main thread. currentPath is assigned only in reloadPath, so
     * it is null until the first crumb reload, and contentsClient is replaced on each call.
     */
    final void loadContents(){
        contentsClient = new GetRepoContentsClient(repoInfo, currentPath);
        //发起 obserable
        contentsClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileTreeContentSubscriber(this));
    }

    //根据 breadcrumb 构建路径
    private String buildCrumbPath(){
        // The path comes entirely from the breadcrumb bar, so the crumb change must already be
        // made when this runs; both callers of reloadPath push or trim crumbs first.
        com.afollestad.a_2 crumb = mBreadCrumbs.a(mBreadCrumbs.b() - 1);
        return mBreadCrumbs.a(crumb,"/");
    }

    //根据当前 breadcrumb 重新加载
    private void reloadPath(){
        currentPath = buildCrumbPath();
        loadContents();
    }

    /**
     * The loading dialog is shown before the request and passed, with this activity, to
     * FileTreeBranchSubscriber; back can cancel it, an outside touch cannot.
     */
    private void loadBranches(){
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        new GetRepoBranchesClient(repoInfo).observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileTreeBranchSubscriber(this,dialog));
    }

    //通过反射让溢出菜单显示图标
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // Acts only when the menu's class is exactly MenuBuilder, not a subclass. Any reflection
        // failure is logged and super still prepares the panel, so the menu still opens, only
        // without the forced icons.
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

    @Override
    public void onItemClick(View view, int position) {
        // Dispatch order matters: directories first, then images or GIFs, then .md, then .apk, and
        // anything else opens in CodeActivity. The .md and .apk tests use endsWith and are
        // case-sensitive, so README.MD falls through to CodeActivity.
        Content content = mAdapter.getItem(position);
        String name = content.path;
        String simpleName = StringUtils.getFileName(name);
        if (content.isDir()) {
            // Directory taps are dropped while isNavigating is true; the flag is set before the
            // crumb is pushed, so repeated taps do not stack extra crumbs from this handler.
            if (!isNavigating) {
                isNavigating = true;
                //当前时 Dir 的情况
                mBreadCrumbs.a(new com.afollestad.a_2(simpleName, content.sha), true);
                reloadPath();
            }
        } else {
            if(FileTypeUtils.isImage(content.path)||FileTypeUtils.isGif(content.path)) {
                ImageActivity.start(FileTreeActivity.this, repoInfo, content.path);
                return;
            }

            else if(content.path.endsWith(".md")){
                MarkdownActivity.start(this,repoInfo,content.path);
                return;
            }


            //下载
            if (content.path.endsWith(".apk")) {


                // An APK with an empty download_url is ignored: nothing opens and the handler
                // returns.
                if(!StringUtils.isEmpty(content.download_url))
                    BrowserUtils.openInBrowser(this, content.download_url);

                return;
            }

            CodeActivity.start(FileTreeActivity.this, repoInfo, content.path);
        }
    }

    //点击 path crumb
    @Override
    public void a(com.afollestad.a_2 crumbSelection, String name, int index, int savedIndex) {
        //先删除到savedIndex+1
        for(int i = savedIndex + 1;i<index;i++){
            // Runs once for each i from savedIndex + 1 up to index - 1, that is index - savedIndex
            // - 1 times; savedIndex 1 and index 4 gives two passes (i = 2, 3), and an index at or
            // below savedIndex + 1 gives none.
            mBreadCrumbs.b(mBreadCrumbs.b()-1);
        }
        //然后将选中的 crumb 加入
        mBreadCrumbs.a(crumbSelection);

        // Reloads only after the crumb list is updated, because the path is read from the bar.
        reloadPath();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ThemeHelper.applyTheme runs before super.onCreate and setContentView, so whatever theme
        // it sets is in place when the layout is inflated.
        ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        setContentView(R.layout.activity_file_tree);
        initialize();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_file_tree, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the four ids handled here and super's answer for any other id.
        boolean isHandle = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_refresh:
                recyclerView.refresh();
                break;
            case R.id.action_open_in_github:
                // Nothing opens if repoInfo is null. With a non-empty currentPath the page address
                // adds the blob segment, repoInfo.branch and the path; with a null or empty path
                // it points at the repository root.
                if (repoInfo != null) {
                    if(!StringUtils.isEmpty(currentPath)) {
                        String url = "https://github.com/" + repoInfo.owner + "/" + repoInfo.name + "/blob/" + repoInfo.branch + "/" + currentPath;
                        BrowserUtils.openInBrowser(this, url);
                    }else {
                        String url = "https://github.com/" + repoInfo.owner + "/" + repoInfo.name;
                        BrowserUtils.openInBrowser(this, url);
                    }
                }
                break;
            case R.id.action_branches:
                loadBranches();
                break;
            default:
                isHandle = super.onOptionsItemSelected(item);
                break;
        }
        return isHandle;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initialize, because initialize reads its extras from
        // getIntent(); without it the previous RepoInfo would be read again.
        setIntent(intent);
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

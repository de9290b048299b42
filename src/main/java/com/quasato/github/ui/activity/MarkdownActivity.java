package com.quasato.github.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.info.FileInfo;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.content.GetFileContentClient;
import com.mukesh.MarkdownView;
import com.quasato.github.R;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ContentCache;
import com.quasato.github.util.StringUtils;

import java.io.UnsupportedEncodingException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows a repository's .md file rendered; links open in the browser.
 */
public class MarkdownActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.markdown_view)
    MarkdownView mMarkdownView;

    private FileInfo fileInfo;
    private RepoInfo repoInfo;
    String path;
    Content content;
    ContentCache cache;
    String cacheKey;

    private void loadContent() {
        // Same key as CodeActivity: owner/name/branch/path.
        cacheKey = repoInfo.owner + "/" + repoInfo.name + "/" + repoInfo.branch + "/" + path;
        content = cache.get(cacheKey);
        if (content != null) {
            renderContent(content);
        } else {
            LoadingDialog loadingDialog = new LoadingDialog(MarkdownActivity.this);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            new GetFileContentClient(fileInfo).observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MarkdownContentSubscriber(this, loadingDialog));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this, R.style.LightTheme, R.style.DarkTheme);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.translate_to_left, R.anim.scale_to_small);
        setContentView(R.layout.activity_markdown);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        repoInfo = extras.getParcelable("extra_repoinfo");
        path = extras.getString("extra_path");
        fileInfo = new FileInfo();
        fileInfo.repoInfo = repoInfo;
        fileInfo.path = path;
        mToolBar.setTitle(StringUtils.getFileName(path));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMarkdownView.setOnLinkClickListener(new MarkdownLinkClickListener(this));

        cache = ContentCache.from(this);
        loadContent();
    }

    final void renderContent(Content content) {
        try {
            mMarkdownView.setMarkDownText(new String(Base64.decode(content.content, Base64.DEFAULT), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.no_change, R.anim.scale_to_large);
        }
    }

    public static void start(Context context, RepoInfo repoInfo, String path) {
        Intent intent = new Intent(context, MarkdownActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_repoinfo", repoInfo);
        bundle.putString("extra_path", path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}

/*
 * Shows one repository file in a WebView. onCreate reads the repo and path extras written by
 * start(), and loadContent then takes the file from ContentCache or subscribes
 * CodeContentSubscriber to a fetch. The fetch runs on an io thread, with results observed on the
 * main thread, behind a loading dialog. showContent decodes base64 content to UTF-8, exposes this
 * activity to page scripts through CodeJsInterface, and loads the light or night page chosen by
 * the theme flag.
 */
package com.quasato.github.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.info.FileInfo;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.content.GetFileContentClient;
import com.quasato.github.R;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.BrowserUtils;
import com.quasato.github.util.ContentCache;
import com.quasato.github.util.StringUtils;

import java.io.UnsupportedEncodingException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.webview)
    WebView webview;

    private FileInfo fileInfo;
    private RepoInfo repoInfo;
    String path;
    String content;
    Content fileContent;
    ContentCache cache;
    String cacheKey;
    private boolean nightMode;

    private void loadContent() {
        // Example: owner "o", name "r", branch "dev" and path "src/A.java" give the key
        // "o/r/dev/src/A.java", so the same file on another branch gets its own cache entry.
        cacheKey = repoInfo.owner + "/" + repoInfo.name + "/" + repoInfo.branch + "/" + path;
        fileContent = cache.get(cacheKey);
        if (fileContent != null) {
            showContent(fileContent);
        } else {
            // On a cache miss, fileContent is null at this point. The dialog can be dismissed with
            // back but not by tapping outside it.
            LoadingDialog loadingDialog = new LoadingDialog(CodeActivity.this);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            GetFileContentClient client = new GetFileContentClient(fileInfo);
            client.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CodeContentSubscriber(this, loadingDialog));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // applyTheme runs before super.onCreate so the style is in place before any view is built.
        // Its return value later selects the night or light page.
        nightMode = ThemeHelper.applyTheme(this, R.style.LightTheme, R.style.DarkTheme);

        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.translate_to_left, R.anim.scale_to_small);
        setContentView(R.layout.activity_code);
        ButterKnife.bind(this);
        // getExtras returns null for an intent started without extras, and the next line would
        // then throw. start() always supplies both keys.
        Bundle extras = getIntent().getExtras();
        repoInfo = extras.getParcelable("extra_repoinfo");
        path = extras.getString("extra_path");
        fileInfo = new FileInfo();
        fileInfo.repoInfo = repoInfo;
        fileInfo.path = path;
        mToolBar.setTitle(StringUtils.getFileName(path));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cache = ContentCache.from(this);
        loadContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_code, menu);
        return true;
    }

    @SuppressLint("AddJavascriptInterface")
    final void showContent(Content content) {
        String out = null;
        // Only base64 is decoded. For any other encoding, out stays null and so does the content
        // field.
        if ("base64".equals(content.encoding)) {
            byte[] data = Base64.decode(content.content, Base64.DEFAULT);
            try {
                out = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                out = "DecodingException";
            }
        }
        this.content = out;
        webview.getSettings().setJavaScriptEnabled(true);
        // The interface is added before loadUrl because WebView injects such objects on the next
        // page load. Scripts in that page reach this activity under the name "bitbeaker".
        webview.addJavascriptInterface(new CodeJsInterface(this), "bitbeaker");

        if (nightMode) {
            webview.loadUrl("file:///android_asset/source_night.html");
        } else {
            webview.loadUrl("file:///android_asset/source.html");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webview.setVisibility(View.GONE);
        webview.removeAllViews();
        webview.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_browser:
                // The browser item opens nothing unless fileContent has a non-empty html link, but
                // it still consumes the click by returning true.
                if (fileContent != null && fileContent._links != null && !StringUtils.isEmpty(fileContent._links.html)) {
                    BrowserUtils.openUrl(this, fileContent._links.html);
                }
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit animation plays only when the activity is finishing, not when another screen
        // merely covers it.
        if (isFinishing()) {
            overridePendingTransition(R.anim.no_change, R.anim.scale_to_large);
        }
    }

    public static void start(Context context, RepoInfo repoInfo, String path) {
        Intent intent = new Intent(context, CodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_repoinfo", repoInfo);
        bundle.putString("extra_path", path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}

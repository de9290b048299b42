/*
 * Shows a repository file's content as text. onCreate reads the Content passed by start, sets up
 * the toolbar and calls loadContent. loadContent shows cached bytes at once, or starts a
 * background fetch behind a cancelable loading dialog. The fetch's Subscription is kept so
 * onDestroy can stop it. showContent decodes the bytes as UTF-8 into the text view.
 */
package com.quasato.github.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.quasato.github.R;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.BrowserUtils;
import com.quasato.github.util.ContentCache;
import com.quasato.github.util.StringUtils;

import java.io.UnsupportedEncodingException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * show text for file content of a repo.
 */
public class TextActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar mToolBar;
  @BindView(R.id.tv_text) TextView mTextView;

  Content content;
  private String contentUrl;

  ContentCache cache;
  private Subscription subscription;

  private void loadContent() {
    // The content url doubles as the cache key; content and cache must already be set, as onCreate
    // does before this call.
    contentUrl = content.url;
    byte[] data = cache.get(contentUrl);

    // An empty array counts as a miss, just like null.
    if (data == null || data.length <= 0) {
      LoadingDialog loadingDialog = new LoadingDialog(this);
      loadingDialog.setCancelable(true);
      loadingDialog.setCanceledOnTouchOutside(false);
      loadingDialog.show();

      // subscribeOn(io) runs TextContentProducer off the main thread, and observeOn(mainThread)
      // delivers its results to TextContentSubscriber on the main thread, where views can be
      // touched.
      subscription = rx.Observable.create(new TextContentProducer(this))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(new TextContentSubscriber(this, loadingDialog));
    } else {
      showContent(data);
    }
  }

  public static void start(Context context, Content content) {
    Intent i = new Intent(context, TextActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_content", content);
    i.putExtras(bundle);
    context.startActivity(i);
  }

  final void showContent(byte[] data) {
    String text = "";
    try {
      // UTF-8 is a charset every Java platform must support, so the empty-text fallback in the
      // catch is not expected to be reached.
      text = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e) {
    }

    mTextView.setText(text);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The theme is applied before super.onCreate so that the layout inflated afterwards uses it.
    ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);

    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.activity_slide_bottom_in, R.anim.activity_fade_out);
    setContentView(R.layout.activity_text);
    // Binding must follow setContentView, since the views it looks up exist only after inflation.
    ButterKnife.bind(this);

    // Requires the "extra_content" extra that start puts in; with no extras at all this lookup
    // throws.
    content = getIntent().getExtras().getParcelable("extra_content");
    mToolBar.setTitle(content.name);
    setSupportActionBar(mToolBar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    cache = ContentCache.getInstance(this);
    loadContent();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_user, menu);
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A download still running is dropped, so it touches no view of the destroyed screen.
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;

      case R.id.action_open_in_github:
        if (content != null && !StringUtils.isEmpty(content.url)) {
          BrowserUtils.openUrl(this, content.url);
        }
        break;

      case R.id.action_openInDefault:
        if (content != null && !StringUtils.isEmpty(content.url)) {
          BrowserUtils.openInBrowser(this, content.url);
        }
        break;

      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The slide-out exit animation is used only when the screen is closing, not when it is merely
    // covered.
    if (isFinishing()) {
      overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_bottom_out);
    }
  }
}

/*
 * Shows one image file from a repository. start passes the RepoInfo and the file path, and
 * onCreate builds the raw file address from them. If ContentCache already holds bytes for that
 * address they are shown at once; otherwise the file is downloaded on the io scheduler behind a
 * loading dialog, and ImageDownloadSubscriber receives the result on the main thread. showImage
 * picks GIF or still-image display by the path's extension, and onDestroy drops the download
 * subscription.
 */
package com.quasato.github.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.bean.info.RepoInfo;
import com.felipecsl.gifimageview.library.GifImageView;
import com.quasato.github.R;
import com.quasato.github.net.ApiFactory;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ContentCache;
import com.quasato.github.util.FileTypeUtils;
import com.quasato.github.util.StringUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageActivity extends BaseActivity{

    private RepoInfo repoInfo;
    private String filePath;
    @BindView(R.id.imageView)
    GifImageView mGif;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    ContentCache imageCache;
    private Subscription subscription;

    /**
     * The keys are literal strings that onCreate reads back; "extra_repoinfo" holds the same value
     * as FileTreeActivity.extraRepoInfo.
     */
    public static void start(Context context, RepoInfo repoInfo, String filePath) {
        Intent intent = new Intent(context, ImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_repoinfo", repoInfo);
        bundle.putString("extra_path", filePath);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //显示byte[]数组里的图片
    final void showImage(String path, byte[] bytes){
        // Callers pass the full URL as path; it still ends with the file's name, so the extension
        // test sees the real file type.
        if(FileTypeUtils.isGif(path)){
            mGif.setBytes(bytes);
            //动图
            mGif.a();
        }else{
            //静图
            mGif.setImageBitmap(BitmapFactory.decodeByteArray(bytes,0,bytes.length));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        repoInfo = extras.getParcelable("extra_repoinfo");
        filePath = extras.getString("extra_path");
        //只显示文件名
        mToolBar.setTitle(StringUtils.getFileName(filePath));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //url最终形式
        String url = ApiFactory.rawUrl() + "/" + repoInfo.owner + "/" + repoInfo.name + "/" + repoInfo.branch + "/" + filePath;
        //尝试从 cache 取出
        imageCache = ContentCache.getInstance(this);
        // The cache is keyed by the full raw URL made from rawUrl, owner, repo name, branch and
        // path; owner a, repo b, branch master and path img/x.png give rawUrl() followed by
        // /a/b/master/img/x.png. A null or empty entry counts as a miss.
        byte[] bytes = imageCache.get(url);
        //得到了
        if(bytes!=null&&bytes.length>0){
            showImage(url, bytes);
        }
        else {
            // The dialog is handed to ImageDownloadSubscriber together with the URL; back may
            // cancel it, an outside touch may not.
            LoadingDialog dialog = new LoadingDialog(this);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            // subscribeOn applies to the source wherever it sits in the chain, so
            // ImageDownloadOnSubscribe runs on the io scheduler even though observeOn is listed
            // first, and results arrive on the main thread.
            dialog.show();
            //之前没有，发起请求
               subscription = rx.Observable.create(new ImageDownloadOnSubscribe(this, url))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ImageDownloadSubscriber(this, dialog, url));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here; any other item goes to super.
        boolean isHandle = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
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
        // A download still running is dropped, so it touches no view of the destroyed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit animation is swapped only when the activity is finishing.
        if (isFinishing()) {
            overridePendingTransition(R.anim.anim_zoom_out, R.anim.anim_out_to_right);
        }
    }
}

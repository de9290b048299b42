/*
 * Shows a repository's README rendered as Markdown inside a scroll view, under a plain toolbar
 * titled README.md. createContentView creates the loading dialog, inflates the layout and starts
 * the load. The README is fetched on an IO thread, then passed on the main thread through two
 * filters and a decoder to ReadmeSubscriber. The options menu opens the README's web page in a
 * browser when readme holds a non-empty html_url.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.services.repo.GetReadmeContentsClient;
import com.mukesh.MarkdownView;
import com.quasato.github.R;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.BrowserUtils;
import com.quasato.github.util.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepoReadmeFragment extends BaseToolBarFragment {

    MarkdownView markdownView;
    Content readme;

    private ScrollView scrollView;
    protected LoadingDialog progressDialog;

    /**
     * showProgress needs the dialog made by initProgress, which is why createContentView calls
     * initProgress before this.
     */
    private void loadReadme(){
        showProgress();
        GetReadmeContentsClient readmeClient = new GetReadmeContentsClient(repoInfo);
        // The filters and the map sit after observeOn, so ContentPresenceFilter, Base64Filter and
        // ReadmeDecoder run on the main thread. An item rejected by either filter never reaches
        // ReadmeSubscriber.
        readmeClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ContentPresenceFilter(this))
                .filter(new Base64Filter(this))
                .map(new ReadmeDecoder(this))
                .subscribe(new ReadmeSubscriber(this));
    }

    /**
     * The dialog can be closed with back but not by an outside touch; loadReadme shows it.
     */
    private void initProgress() {
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void refresh() {

    }

    @Override
    public Toolbar getToolbar() {
        mAppBarLayoutBak.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        mToolbar.setTitle("README.md");
        return mToolbar;
    }

    @Override
    public View createContentView() {
        initProgress();
        scrollView = (ScrollView) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_readme, null, false);
        markdownView = (MarkdownView) scrollView.findViewById(R.id.markdownView);
        loadReadme();
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.blob_file_menu, menu);
    }

    @Override
    public void onDestroy() {
        // Dismisses the loading dialog before teardown, so a dialog still open for an unfinished
        // load does not outlive the fragment.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()){
            case R.id.action_browser:
                // With no readme loaded or an empty html_url nothing opens, but the item is still
                // reported as handled.
                if(readme != null && !StringUtils.isEmpty(readme.html_url))
                    BrowserUtils.openUrl(getActivity(), readme.html_url);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

}

/*
 * Lists repositories in a pull-to-refresh, load-more list under a collapsing toolbar. The source
 * depends on whether user is set: that user's repositories, or the forks of repoInfo.
 * createContentView builds the list and adapter, installs RepoRefreshListener as the load proxy
 * and starts a refresh. loadRepos asks for the list's current page on an IO thread and delivers on
 * the main thread to RepoListSubscriber or RepoForksSubscriber. confirmDelete asks before
 * deleteRepo runs, and removeRepo drops a repository from the adapter by id.
 */
package com.quasato.github.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.repo.DeleteRepoClient;
import com.alorma.github.sdk.services.repo.GetForksClient;
import com.alorma.github.sdk.services.user.GetUserRepositoriesClient;
import com.quasato.github.ui.adapter.RepositoryRecyclerAdapter;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import java.util.Iterator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepositoryFragment extends BaseCollapsingBarFragment {


    PullRefreshRecyclerView recyclerView;
    RepositoryRecyclerAdapter adapter;

    LoadingDialog loadingDialog;
    private Dialog deleteDialog;

    /**
     * Kept in deleteDialog so onDestroyView can dismiss it. CANCEL has no listener and only closes
     * the dialog, while OK goes through RepoDeleteClickListener with the chosen repository.
     */
    void confirmDelete(final Repository repository){
        deleteDialog = new AlertDialog.Builder(getActivity())
                .setTitle("Delete Repository?")
                .setCancelable(true)
                .setPositiveButton("OK", new RepoDeleteClickListener(this, repository))
                .setNegativeButton("CANCEL", null)
                .show();
    }

    /**
     * Shows a loading dialog that neither back nor an outside touch can close, then deletes the
     * repository addressed by its owner's login and its name. RepoDeleteSubscriber receives this
     * fragment, the confirm dialog's interface and the repository.
     */
    final void deleteRepo(Repository repository, DialogInterface dialogInterface){
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        RepoInfo repoInfo = new RepoInfo();
        repoInfo.owner = repository.owner.login;
        repoInfo.name = repository.name;
        DeleteRepoClient deleteRepoClient = new DeleteRepoClient(repoInfo);
        deleteRepoClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RepoDeleteSubscriber(this, dialogInterface, repository));
    }

    final void removeRepo(Repository repository){
        // The iterator's remove lets entries be dropped while walking adapter.items. Every entry
        // whose id matches is removed, not only the first, and then the adapter is told its whole
        // data set changed.
        Iterator<Repository> iterator = adapter.items.iterator();
        while(iterator.hasNext()){
            Repository rep = iterator.next();
            if(rep.id == repository.id) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    final void scrollToTop(){
        // Skipped while the list has no inner RecyclerView.
        if(recyclerView.getRecyclerView() != null){
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    final void loadRepos(){
        // A non-null user selects that user's repositories. Otherwise repoInfo must be set,
        // because the forks request is built from it.
        if(user != null) {
            GetUserRepositoriesClient repositoriesClient =
                    new GetUserRepositoriesClient(user.login, recyclerView.getPage());
            repositoriesClient.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RepoListSubscriber(this));
        }else{
            GetForksClient forksClient = new GetForksClient(repoInfo, recyclerView.getPage());
            forksClient.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RepoForksSubscriber(this));
        }
    }

    @Override
    public void refresh() {
        scrollToTop();
        recyclerView.startRefresh();
    }

    @Override
    public Toolbar getToolbar() {
        mAppBarLayout.setVisibility(View.VISIBLE);
        // The title follows the same choice as loadRepos: the column's title resource when a user
        // is set, otherwise Forks.
        if(user != null){
            mCollapsingToolbarLayout.setTitle(getActivity().getString(column.getTitleResId()));
        }else{
            mCollapsingToolbarLayout.setTitle("Forks");
        }
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        return mToolbar;
    }

    @Override
    public View createContentView() {
        recyclerView = new PullRefreshRecyclerView(getActivity());
        recyclerView.setLoadMoreEnabled(true);
        adapter = new RepositoryRecyclerAdapter(getActivity());

        adapter.setOnItemClickListener(new RepoItemClickListener(this));
        adapter.setOnItemLongClickListener(new RepoItemLongClickListener(this));

        // The adapter and load proxy are in place before setup, and setup comes before the first
        // startRefresh.
        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new RepoRefreshListener(this));
        recyclerView.setup();
        recyclerView.startRefresh();
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Either dialog may still be showing when the view goes away; each is dismissed only if it
        // was created.
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if(deleteDialog != null){
            deleteDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFloatingActionButton.setVisibility(View.VISIBLE);
        mFloatingActionButton.setOnClickListener(new RepositoryClickListener(this));
    }

}

/*
 * Lists the repositories starred by user in a pull-to-refresh, load-more list under a collapsing
 * toolbar. createContentView builds the list with a RepositoryRecyclerAdapter, installs
 * StarredRefreshListener as the load proxy and starts the first refresh. loadStarred asks for the
 * list's current page on an IO thread and delivers on the main thread to StarredSubscriber. The
 * floating button is shown and wired to StarredClickListener.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.services.user.GetUserStarredClient;
import com.quasato.github.ui.adapter.RepositoryRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StarredFragment extends BaseCollapsingBarFragment {

    PullRefreshRecyclerView recyclerView;
    RepositoryRecyclerAdapter adapter;

    /**
     * Skipped while the list has no inner RecyclerView.
     */
    final void scrollToTop(){
        if(recyclerView.getRecyclerView() != null){
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    final void loadStarred(){
        // user.login is read with no null check, so user must be set before any load.
        GetUserStarredClient starredClient = new GetUserStarredClient(user.login, recyclerView.getPage());
        starredClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StarredSubscriber(this));
    }

    @Override
    public void refresh() {
        // Unlike RepositoryFragment.refresh, the refresh starts before the scroll to the top.
        recyclerView.startRefresh();
        scrollToTop();
    }

    @Override
    public View createContentView() {
        recyclerView = new PullRefreshRecyclerView(getActivity());
        recyclerView.setLoadMoreEnabled(true);
        adapter = new RepositoryRecyclerAdapter(getActivity());

        adapter.setOnItemClickListener(new StarredItemClickListener(this));

        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new StarredRefreshListener(this));

        recyclerView.setup();
        recyclerView.startRefresh();
        return recyclerView;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFloatingActionButton.setVisibility(View.VISIBLE);
        mFloatingActionButton.setOnClickListener(new StarredClickListener(this));
    }
}

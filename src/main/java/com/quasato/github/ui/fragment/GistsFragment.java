/*
 * Lists the gists of the base class's user in a pull-to-refresh list inside the collapsing-bar
 * screen. createContentView builds the list and starts the first refresh. loadGists fetches the
 * page the list reports for user.login off the main thread and hands it to GistsSubscriber.
 * refresh restarts loading and scrolls to the top, and onViewCreated shows the floating button.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.services.gists.UserGistsClient;
import com.quasato.github.ui.adapter.GistRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Gists fragment.
 */
public class GistsFragment extends BaseCollapsingBarFragment {
    /**
     * The Recycler view.
     */
    PullRefreshRecyclerView recyclerView;

    /**
     * The Adapter.
     */
    GistRecyclerAdapter adapter;

    final void scrollToTop() {
        // The inner RecyclerView may be absent, in which case nothing scrolls.
        if (recyclerView.getRecyclerView() != null) {
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    /**
     * Load gists.
     */
    final void loadGists() {
        // Relies on user being set by the base class. The page comes from the list's own paging
        // state.
        UserGistsClient gistsClient = new UserGistsClient(user.login, recyclerView.getPage());
        gistsClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GistsSubscriber(this));
    }


    @Override
    public void refresh() {
        // Starts the refresh first, then scrolls position 0 into view so the reloaded first page
        // is visible.
        recyclerView.startRefresh();
        scrollToTop();
    }

    @Override
    public View createContentView() {
        // Built in code and returned as the content that the base class places in its layout.
        recyclerView = new PullRefreshRecyclerView<>(getActivity());
        recyclerView.setLoadMoreEnabled(true);
        adapter = new GistRecyclerAdapter(getActivity());
        adapter.setOnItemClickListener(new GistsItemClickListener(this));
        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new GistsRefreshListener(this));
        recyclerView.setup();
        //首次自动刷新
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
        // The floating button is shown for this screen once the base view exists, and its click
        // goes to GistsClickListener.
        mFloatingActionButton.setVisibility(View.VISIBLE);
        mFloatingActionButton.setOnClickListener(new GistsClickListener(this));


    }
}

/*
 * Shows a paged event feed in a pull-to-refresh list under a collapsing toolbar. The feed is for a
 * user when the arguments carried one, and for a repository otherwise. createContentView builds
 * the list with an event adapter, an item-click listener and an EventsRefreshListener, then
 * requests the first refresh. loadEvents fetches the list's current page on an IO thread and
 * delivers the result on the main thread to an EventsSubscriber. refresh scrolls to the top before
 * refreshing, and the floating action button is shown with an EventsClickListener.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.services.repo.GetRepoEventsClient;
import com.alorma.github.sdk.services.user.events.GetUserEventsClient;
import com.quasato.github.ui.adapter.EventRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventsFragment extends BaseCollapsingBarFragment {
    PullRefreshRecyclerView pullRefreshView;
    private EventRecyclerAdapter eventAdapter;

    /**
     * Skips the scroll while the list has no RecyclerView.
     */
    final void scrollToTop() {
        if (this.pullRefreshView.getRecyclerView() != null) {
            this.pullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    /**
     * The page number comes from pullRefreshView, so each call fetches the page the list is
     * currently on. This must run after createContentView has created the list.
     */
    final void loadEvents() {
        // user events when a user was passed, repository events otherwise
        (user != null
                ? new GetUserEventsClient(user.login, this.pullRefreshView.getPage())
                : new GetRepoEventsClient(repoInfo, this.pullRefreshView.getPage()))
                .observable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EventsSubscriber(this));
    }

    @Override
    public void refresh() {
        scrollToTop();

        this.pullRefreshView.refresh();
    }

    @Override
    public View createContentView() {
        this.pullRefreshView = new PullRefreshRecyclerView(getActivity());
        this.pullRefreshView.setRefreshEnabled(true);
        this.eventAdapter = new EventRecyclerAdapter(getActivity());
        this.eventAdapter.setItemClickListener(new EventsItemClickListener(this));

        this.pullRefreshView.setRecyclerAdapter(this.eventAdapter);
        this.pullRefreshView.setLoadProxy(new EventsRefreshListener(this));
        this.pullRefreshView.setup();
        // Requests the first refresh right after setup, so content starts loading without any user
        // action.
        this.pullRefreshView.refresh();

        return this.pullRefreshView;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFloatingActionButton.setVisibility(View.VISIBLE);
        mFloatingActionButton.setOnClickListener(new EventsClickListener(this));
    }
}

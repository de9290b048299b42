/*
 * Lists issues in a pull-to-refresh list within the collapsing-bar screen, in one of two modes
 * chosen by whether the base class's user is set. With a user, loadIssues asks for issues with the
 * "created" filter. Without one, it builds an IssueInfo from repoInfo and requests that
 * repository's issues. The options menu shows the new-issue action only in repository mode,
 * opening NewIssueDialogFragment with an IssuesReloadListener. The refresh item calls refresh,
 * which restarts loading and scrolls to the top.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.bean.info.IssueInfo;
import com.alorma.github.sdk.services.issues.GetIssuesClient;
import com.quasato.github.R;
import com.quasato.github.ui.adapter.IssueRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Issues fragment.<br>
 * Issues列表
 */
public class IssuesFragment extends BaseCollapsingBarFragment {
    /**
     * The Recycler view.
     */
    PullRefreshRecyclerView recyclerView;
    /**
     * The Adapter.
     */
    IssueRecyclerAdapter adapter;
    /**
     * The Issue filter.
     */
    private IssueInfo issueFilter;

    /**
     * The New issue item.
     */
    private MenuItem newIssueItem;
    /**
     * The refresh action item.
     */
    private MenuItem actionRefreshItem;

    final void scrollToTop() {
        // The inner RecyclerView may be absent, and then no scroll happens.
        if (recyclerView.getRecyclerView() != null) {
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }


    /**
     * Load issues.
     */
    final void loadIssues() {
        GetIssuesClient getIssuesClient;
        // A set user selects the "created" filter query. Otherwise the repository mode uses
        // repoInfo from the base class.
        if (user != null) {
            Map<String, String> params = new HashMap<>();
            params.put("filter", "created");

            getIssuesClient = new GetIssuesClient(params, recyclerView.getPage());
        } else {
            // A fresh IssueInfo is built on every load and carries only repoInfo.
            issueFilter = new IssueInfo();
            issueFilter.repoInfo = repoInfo;
            getIssuesClient = new GetIssuesClient(issueFilter, null, recyclerView.getPage());
        }
        getIssuesClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IssuesSubscriber(this));
    }


    @Override
    public void refresh() {
        // Starts the reload and then scrolls to position 0 so the first page is in view.
        recyclerView.startRefresh();
        scrollToTop();
    }

    @Override
    public View createContentView() {
        recyclerView = new PullRefreshRecyclerView<>(getActivity());
        recyclerView.setLoadMoreEnabled(true);
        adapter = new IssueRecyclerAdapter(getActivity());
        adapter.setOnItemClickListener(new IssueItemClickListener(this));
        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new IssuesRefreshListener(this));
        recyclerView.setup();
        //首次自动刷新
        recyclerView.startRefresh();
        return recyclerView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.issues_list, menu);
        newIssueItem = menu.findItem(R.id.action_new_issue);
        actionRefreshItem = menu.findItem(R.id.action_refresh);

        // New issues are created against repoInfo, so the action is hidden when listing by user.
        if (user != null) {
            newIssueItem.setVisible(false);
        }else{
            newIssueItem.setVisible(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_new_issue:
                // Shown in the child fragment manager, with an IssuesReloadListener that is given
                // this fragment.
                NewIssueDialogFragment.newInstance(repoInfo, new IssuesReloadListener(this)).showIn(getChildFragmentManager());
                break;
            case R.id.action_refresh:
                refresh();
                break;
            default:
                // Ids not handled here go to the base class. Handled ones return true to consume
                // the event.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The floating button is shown in both modes, and its click goes to IssuesClickListener.
        mFloatingActionButton.setVisibility(View.VISIBLE);
        mFloatingActionButton.setOnClickListener(new IssuesClickListener(this));
    }

}

/*
 * Stacks a SwipeRefreshLayout holding a RecyclerView and a message TextView in one FrameLayout,
 * and keeps the paging state for them. Every load goes out through the load proxy, which reads
 * getPage() and must answer with setData (or an alias) or showError. Both answers end the loading
 * state, and until then further load-more requests are blocked. The scroll listener drives
 * loadMore(); the pull gesture and a tap on the message both go through refresh(). The adapter's
 * totalCount caps how far paging goes.
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasato.github.ui.animator.ScaleInAnimationAdapter;

import java.util.List;

/**
 * A vertical list with pull-to-refresh, paging and an inline empty/error text. A refresh loads
 * page 1 through the load proxy; scrolling to the last row loads the next page the same way.
 * Page 1 replaces the items, later pages append. Usage: setRecyclerAdapter, setLoadProxy,
 * setup(), then refresh().
 */
public class PullRefreshRecyclerView<T> extends FrameLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView messageView;
    private BaseRecyclerAdapter<T> adapter;
    private OnRefreshListener loadProxy;
    private boolean loadMoreEnabled = true;
    /**
     * True from a request for a page until its data or error arrives.
     */
    private boolean loading;
    /**
     * An empty page means there is nothing after it, so load-more stops until the next refresh.
     */
    private boolean lastPageEmpty;
    /**
     * The page the proxy should load; loadMore raises it before asking, and showError lowers it
     * after a failed later page.
     */
    private int page = 1;

    public PullRefreshRecyclerView(Context context) {
        this(context, null);
        // Made in code, it fills its parent (e.g. a LinearLayout that adds it without params).
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PullRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshBridge(this));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        // The list is added before the message view, so the FrameLayout draws the message on top
        // of it.
        swipeRefreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(swipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // 16 density-independent pixels converted to screen pixels, e.g. 32 px at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setVisibility(GONE);
        messageView.setOnClickListener(new RetryClickListener(this));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    public void setRecyclerAdapter(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setLoadProxy(OnRefreshListener loadProxy) {
        this.loadProxy = loadProxy;
    }

    /**
     * Puts the adapter into the list, wrapped so new rows scale in.
     */
    public void setup() {
        RecyclerAdapterBridge bridge = new RecyclerAdapterBridge(adapter);
        // Storing the bridge on the adapter is what lets adapter.notifyDataSetChanged() reach the
        // RecyclerView. setRecyclerAdapter must come first, or adapter is null here.
        adapter.recyclerAdapter = bridge;
        recyclerView.setAdapter(new ScaleInAnimationAdapter(bridge));
    }

    /**
     * Shows the spinner and loads page 1 through the load proxy, which may deliver at once.
     */
    public void refresh() {
        page = 1;
        // Cleared so that an empty page from the previous cycle no longer blocks load-more.
        lastPageEmpty = false;
        // loading is set before the proxy is called because the proxy may call setData
        // synchronously. Setting it afterwards would leave it true and block load-more for good.
        loading = true;
        messageView.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(true);
        loadProxy.onRefresh();
    }

    public void startRefresh() {
        refresh();
    }

    public boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }

    public int getPage() {
        return page;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void refreshComplete() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void stopRefresh() {
        refreshComplete();
    }

    /**
     * Takes the page just loaded: page 1 replaces the items, later pages append. A null list
     * counts as empty. Ends the refresh.
     */
    public void setData(List<T> data) {
        // Called first so the spinner stops and loading clears even when the page is empty.
        refreshComplete();
        if (page == 1) {
            adapter.items.clear();
        }
        // An empty later page leaves the rows untouched and only stops load-more until the next
        // refresh. For example, if page 3 returns nothing, the rows from pages 1 and 2 stay.
        lastPageEmpty = data == null || data.isEmpty();
        if (!lastPageEmpty) {
            adapter.items.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // "No data" appears only when page 1 came back empty, never for an empty later page.
        if (page == 1 && adapter.items.isEmpty()) {
            showMessage("No data");
        } else {
            messageView.setVisibility(GONE);
        }
    }

    public void onDataLoaded(List<T> data) {
        setData(data);
    }

    public void onLoadSuccess(List<T> data) {
        setData(data);
    }

    public void addData(List<T> data) {
        setData(data);
    }

    /**
     * Ends the refresh and shows the message; tapping it refreshes. A failed later page is asked
     * for again by the next load-more.
     */
    public void showError(String message) {
        refreshComplete();
        // Undoes loadMore's increment. If page went from 2 to 3 and page 3 failed, page returns to
        // 2 and the next load-more asks for 3 again; page 1 stays 1.
        if (page > 1) {
            page--;
        }
        showMessage(message);
    }

    public void onLoadError(String message) {
        showError(message);
    }

    public void onLoadFailure(String message) {
        showError(message);
    }

    private void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    /**
     * Called on scrolling down: loads the next page when the last row is visible, load-more is
     * on, nothing is loading, the last page was not empty and the adapter's total is not reached.
     */
    void loadMore() {
        // Relies on the LinearLayoutManager set in the constructor still being the list's layout
        // manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // isRefreshing() keeps a pull-to-refresh and a load-more from running together. With
        // totalCount 40, paging stops once 40 items are held; at -1 only an empty page stops it.
        // The final row must be on screen: with 20 items, last visible position 19 passes and 17
        // does not.
        if (loadMoreEnabled && !loading && !lastPageEmpty && !isRefreshing()
                && (adapter.totalCount < 0 || adapter.getItemCount() < adapter.totalCount)
                && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            // Raised before the call so the proxy's getPage() returns the new page.
            page++;
            loading = true;
            loadProxy.onRefresh();
        }
    }
}

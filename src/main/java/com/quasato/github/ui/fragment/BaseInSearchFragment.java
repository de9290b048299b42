/*
 * Base for search tabs that show results in a pull-to-refresh list built in code rather than from
 * a layout. createView wires the subclass's adapter and a BaseInSearchRefreshListener given this
 * fragment. It then calls setQuery with an empty string, which stores the text and refreshes the
 * list. Subclasses supply the adapter and implement loadData.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

public abstract class BaseInSearchFragment extends Fragment {
    protected PullRefreshRecyclerView recyclerView;
    protected String query;

    public View createView() {
        recyclerView = new PullRefreshRecyclerView<>(getActivity());
        recyclerView.setRefreshEnabled(true);
        recyclerView.setRecyclerAdapter(createAdapter());
        recyclerView.setLoadProxy(new BaseInSearchRefreshListener(this));
        // setup runs after the adapter and load proxy are set and before the first refresh
        // triggered by setQuery.
        recyclerView.setup();
        setQuery("");

        return recyclerView;
    }

    /**
     * Requires createView to have run first, since recyclerView is only created there and is
     * refreshed on every call.
     */
    public void setQuery(String query) {
        this.query = query;
        recyclerView.refresh();
    }

    protected abstract BaseRecyclerAdapter createAdapter();

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.b_2.b(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.b_2.a(getClass().getSimpleName());
    }
}

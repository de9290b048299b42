/*
 * Shows a paged, pull-to-refresh list of the users that the login from the arguments follows.
 * onCreateView takes the login, then initView builds the list, hooks up following-specific click
 * and load listeners, and triggers the first refresh. loadFollowing fetches the list's current
 * page on the io scheduler and delivers the result to FollowingSubscriber on the main thread.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.services.user.UserFollowingClient;
import com.quasato.github.ui.adapter.UserinfoRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Following fragment.
 */
public class FollowingFragment extends Fragment {

    /**
     * The Recycler view.
     */
    PullRefreshRecyclerView recyclerView;
    /**
     * The Adapter.
     */
    UserinfoRecyclerAdapter adapter;
    private String login;

    /**
     * New instance following fragment.
     *
     * @param login the login
     * @return the following fragment
     */
    public static FollowingFragment newInstance(String login) {
        FollowingFragment fragment = new FollowingFragment();
        Bundle args = new Bundle();
        // Stored in the arguments so the value comes back with the fragment and is read in
        // onCreateView.
        args.putString("login", login);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Load following.
     */
    final void loadFollowing() {
        // The list widget supplies the page, so refreshes and load-more requests determine which
        // page this call fetches.
        UserFollowingClient userFollowingClient = new UserFollowingClient(login, recyclerView.getPage());
        userFollowingClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowingSubscriber(this));
    }

    /**
     * Init view view.
     *
     * @return the view
     */
    public View initView() {
        // Built in code and used directly as the fragment's view.
        recyclerView = new PullRefreshRecyclerView<>(getActivity());
        recyclerView.setLoadMoreEnabled(true);
        adapter = new UserinfoRecyclerAdapter(getActivity());
        adapter.setOnItemClickListener(new FollowingItemClickListener(this));
        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new FollowingRefreshListener(this));
        // Runs once the adapter and load proxy are attached. The refresh that follows starts
        // loading while the view is being created.
        recyclerView.setup();
        //首次自动刷新
        recyclerView.startRefresh();
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Assigned before initView starts its refresh, so any load sees the login. If no
            // arguments exist, login remains null.
            login = args.getString("login");
        }
        View view = initView();
        return view;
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}

/*
 * Displays a paged, pull-to-refresh list of the followers of the login passed in the arguments.
 * onCreateView reads that login and then calls initView, which builds the list, attaches
 * follower-specific click and load listeners, and starts a refresh at once. loadFollowers asks the
 * list for its current page and fetches it on the io scheduler. The results go to
 * FollowerSubscriber on the main thread.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.services.user.UserFollowersClient;
import com.quasato.github.ui.adapter.UserinfoRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Follower fragment.
 */
public class FollowerFragment extends Fragment {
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
     * New instance follower fragment.
     *
     * @param login the login
     * @return the follower fragment
     */
    public static FollowerFragment newInstance(String login) {
        FollowerFragment fragment = new FollowerFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, which is restored along with the fragment, and read back
        // in onCreateView.
        args.putString("login", login);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Load followers.
     */
    final void loadFollowers() {
        // The page number comes from the list widget, so which page is fetched follows its refresh
        // and load-more state.
        UserFollowersClient userFollowersClient = new UserFollowersClient(login, recyclerView.getPage());
        userFollowersClient.observable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowerSubscriber(this));
    }

    /**
     * Init view view.
     *
     * @return the view
     */
    public View initView() {
        // Created in code and returned as the fragment's whole view.
        recyclerView = new PullRefreshRecyclerView<>(getActivity());
        recyclerView.setLoadMoreEnabled(true);
        adapter = new UserinfoRecyclerAdapter(getActivity());
        adapter.setOnItemClickListener(new FollowerItemClickListener(this));
        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new FollowerRefreshListener(this));
        // setup runs after the adapter and load proxy are set. The refresh started right after it
        // begins loading as soon as the view exists.
        recyclerView.setup();
        //首次自动刷新
        recyclerView.startRefresh();
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Set before initView, which starts a refresh immediately, so login is in place for
            // any load. Without arguments it stays null.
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

/*
 * Shows a list of users under a plain toolbar for one of three screens chosen by listType: a
 * repository's stargazers, its contributors, or the organizations of user. onViewCreated takes the
 * type from the page_index argument, and both the toolbar title and loadUsers branch on it. Each
 * load asks for the list's current page on an IO thread and delivers on the main thread to the
 * subscriber for that type. createContentView builds the list, installs UserLikeRefreshListener as
 * the load proxy and starts the first refresh.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alorma.github.sdk.services.orgs.GetOrgsClient;
import com.alorma.github.sdk.services.repo.GetRepoContributorsClient;
import com.alorma.github.sdk.services.repo.GetRepoStargazersClient;
import com.quasato.github.ui.adapter.UserinfoRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserListLikeFragment extends BaseToolBarFragment {

    PullRefreshRecyclerView recyclerView;

    private UserinfoRecyclerAdapter adapter;

    /**
     * Stays 0 when there are no arguments. Then loadUsers requests nothing and getToolbar sets no
     * title.
     */
    private int listType ; // 1 说明是Stargazers界面  2 说明是 Contributors界面 3 说明是 Organizations界面

    final void loadUsers(){
        if(listType == 1){
            // Types 1 and 2 are built from repoInfo; the stargazers result goes to
            // UserLikeSubscriber and the contributors result to UserLikePageSubscriber.
            GetRepoStargazersClient stargazersClient = new GetRepoStargazersClient(repoInfo, recyclerView.getPage());
            stargazersClient.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserLikeSubscriber(this));
        }else if(listType == 2){
            GetRepoContributorsClient contributorsClient = new GetRepoContributorsClient(repoInfo, recyclerView.getPage());
            contributorsClient.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserLikePageSubscriber(this));
        }else if(listType == 3){
            // Type 3 reads user rather than repoInfo, so user must be set for the organizations
            // list.
            GetOrgsClient orgsClient = new GetOrgsClient(user.login, recyclerView.getPage());
            orgsClient.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrganizationsSubscriber(this));
        }
    }
    @Override
    public void refresh() {
        recyclerView.startRefresh();
    }

    @Override
    public Toolbar getToolbar() {
        mAppBarLayoutBak.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        if(listType == 1) {
            mToolbar.setTitle("Stargazers");
        }else if(listType == 2){
            mToolbar.setTitle("Contributors");
        }else if(listType == 3){
            mToolbar.setTitle("Organizations");
        }
        return mToolbar;
    }

    @Override
    public View createContentView() {
        recyclerView = new PullRefreshRecyclerView(getActivity());
        recyclerView.setLoadMoreEnabled(true);
        adapter = new UserinfoRecyclerAdapter(getActivity());

        adapter.setOnItemClickListener(new UserLikeItemClickListener(this));

        recyclerView.setRecyclerAdapter(adapter);
        recyclerView.setLoadProxy(new UserLikeRefreshListener(this));

        recyclerView.setup();
        recyclerView.startRefresh();

        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing page_index gives 1, stargazers. The value is read before super.onViewCreated,
        // so any base-class work in that call sees the chosen type rather than 0.
        Bundle bundle = getArguments();
        if(bundle != null){
            listType = bundle.getInt("page_index", 1);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}

/*
 * Repository results page for the search screen. query and recyclerView are inherited from
 * BaseInSearchFragment. loadData searches the list's current page with the typed query, or with a
 * language qualifier from settings when the query is empty, and each branch delivers to its own
 * subscriber on the main thread. A tapped result goes to RepoSearchItemClickListener, which
 * receives the adapter.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.services.search.RepoSearchClient;
import com.quasato.github.prefs.SettingPrefs;
import com.quasato.github.ui.adapter.RepositoryRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepositoryInSearchFragment extends BaseInSearchFragment{

    public static RepositoryInSearchFragment newInstance(){
        return new RepositoryInSearchFragment();
    }

    @Override
    protected void loadData() {
        // An empty query becomes a language qualifier: a saved language of java gives the search
        // text language:java. That branch uses RepoSearchSubscriber, and the typed-query branch
        // uses RepoSearchPageSubscriber.
        if(StringUtils.isEmpty(query)){
            RepoSearchClient repositoryClient = new RepoSearchClient("language:" + SettingPrefs.getLanguage(getActivity()), recyclerView.getPage());
            repositoryClient.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RepoSearchSubscriber(this));
        }else {
            RepoSearchClient repositoryClient = new RepoSearchClient(query, recyclerView.getPage());
            repositoryClient.observable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RepoSearchPageSubscriber(this));
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Each call makes a new adapter, and its click listener is given that same adapter so
        // tapped positions resolve against it.
        RepositoryRecyclerAdapter adapter = new RepositoryRecyclerAdapter(getActivity());
        adapter.setOnItemClickListener(new RepoSearchItemClickListener(this, adapter));
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}

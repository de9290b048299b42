/*
 * Opens the repository profile for a tapped search result. The item is read from the adapter given
 * at construction, not from the fragment. The profile is started with the owner's login and the
 * repository name.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.ui.activity.RepoProfileActivity;
import com.quasato.github.ui.adapter.RepositoryRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;

class RepoSearchItemClickListener implements ItemClickListener {
  final RepositoryInSearchFragment fragment;
  final RepositoryRecyclerAdapter adapter;

  RepoSearchItemClickListener(RepositoryInSearchFragment fragment,
      RepositoryRecyclerAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override public void onItemClick(View v, int position) {
    Repository repository = adapter.getItem(position);
    RepoProfileActivity.start(fragment.getActivity(), repository.owner.login, repository.name);
  }
}

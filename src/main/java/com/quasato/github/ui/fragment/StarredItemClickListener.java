/*
 * Opens the repository profile for a tapped starred repository. The profile is identified by the
 * owner's login and the repository name read from the fragment's adapter.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.ui.activity.RepoProfileActivity;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;

class StarredItemClickListener implements ItemClickListener {
  final StarredFragment fragment;

  StarredItemClickListener(StarredFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View v, int position) {
    Repository repository = fragment.adapter.getItem(position);
    RepoProfileActivity.start(fragment.getActivity(), repository.owner.login, repository.name);
  }
}

/*
 * Opens the issue profile screen for a tapped row of IssuesFragment's list.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Issue;
import com.alorma.github.sdk.bean.dto.response.Repo;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.ui.activity.IssueProfileActivity;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;

class IssueItemClickListener implements ItemClickListener {
  final IssuesFragment fragment;

  IssueItemClickListener(IssuesFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View v, int position) {
    Issue issue = fragment.adapter.getItem(position);
    // When the fragment has repoInfo, the issue gets a minimal Repo built from its owner login and
    // name, replacing any repository it had. The adapter's own Issue object is changed in place,
    // so the list item keeps this repository afterwards.
    if (fragment.repoInfo != null) {
      Repo repo = new Repo();
      User user = new User();
      user.login = fragment.repoInfo.owner;
      repo.owner = user;
      repo.name = fragment.repoInfo.name;
      issue.repository = repo;
    }
    IssueProfileActivity.start(fragment.getActivity(), issue);
  }
}

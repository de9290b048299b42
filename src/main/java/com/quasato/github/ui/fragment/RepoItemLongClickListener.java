/*
 * A long press on a repository row starts the delete confirmation, but only for repositories owned
 * by the app's current user.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.pullrefresh.OnItemLongClickListener;

class RepoItemLongClickListener implements OnItemLongClickListener {
  final RepositoryFragment fragment;

  RepoItemLongClickListener(RepositoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemLongClick(View v, int position) {
    Repository repository = fragment.adapter.getItem(position);
    // Compares the row's owner login with the login of the user held by MyApplication. A row owned
    // by anyone else ignores the long press.
    if (repository.owner.login.equals(MyApplication.getInstance().getUser().login)) {
      fragment.confirmDelete(repository);
    }
  }
}

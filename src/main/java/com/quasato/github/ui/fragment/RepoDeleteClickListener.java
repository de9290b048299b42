/*
 * Dialog button handler that passes the repository chosen for deletion, together with the dialog
 * itself, to RepositoryFragment.deleteRepo; the which argument is not examined.
 */
package com.quasato.github.ui.fragment;

import android.content.DialogInterface;

import com.alorma.github.sdk.bean.dto.response.Repository;

class RepoDeleteClickListener implements DialogInterface.OnClickListener {
  final RepositoryFragment fragment;
  final Repository repository;

  RepoDeleteClickListener(RepositoryFragment fragment, Repository repository) {
    this.fragment = fragment;
    this.repository = repository;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.deleteRepo(repository, dialog);
  }
}

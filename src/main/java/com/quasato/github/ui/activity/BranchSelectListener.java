/*
 * Dialog click handler that sets the file tree's branch to the chosen name, closes the dialog and
 * reloads the list.
 */
package com.quasato.github.ui.activity;

import android.content.DialogInterface;

class BranchSelectListener implements DialogInterface.OnClickListener {
    final FileTreeActivity activity;
    final String[] branchNames;

    BranchSelectListener(FileTreeActivity activity, String[] branchNames) {
        this.activity = activity;
        this.branchNames = branchNames;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row index, so branchNames must follow the dialog's item order; e.g.
        // which 1 selects branchNames[1].
        activity.repoInfo.branch = branchNames[which];
        dialog.dismiss();
        activity.recyclerView.refresh();
    }
}

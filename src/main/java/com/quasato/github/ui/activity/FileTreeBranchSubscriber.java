/*
 * Receives the repository's branch list for FileTreeActivity and hands each emitted list to its
 * branch dialog.
 */
package com.quasato.github.ui.activity;

import com.alorma.github.sdk.bean.dto.response.Branch;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ToastUtil;

import java.util.List;

import rx.Subscriber;

/**
 * Opens the branch picker when the branch list arrives and closes the loading dialog on
 * completion or error.
 */
class FileTreeBranchSubscriber extends Subscriber<List<Branch>> {
    final FileTreeActivity activity;
    final LoadingDialog loadingDialog;

    FileTreeBranchSubscriber(FileTreeActivity activity, LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onNext(List<Branch> branches) {
        showBranches(branches);
    }

    public void showBranches(List<Branch> branches) {
        // Each emitted list opens the dialog, while the loading dialog stays up until onCompleted.
        activity.showBranchDialog(branches);
    }

    @Override
    public void onError(Throwable e) {
        // The loading dialog is closed here too, because under the RxJava contract onCompleted
        // does not follow onError.
        ToastUtil.getInstance(activity).show("Load branch failed.");
        loadingDialog.dismiss();
    }

    @Override
    public void onCompleted() {
        loadingDialog.dismiss();
    }
}

/*
 * Tap handler that shows the issue's full body text in a dialog titled "Issue Body".
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.util.TextDialogUtils;

class IssueBodyClickListener implements View.OnClickListener {
    final IssueProfileActivity activity;


    IssueBodyClickListener(IssueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TextDialogUtils.getInstance(activity).show("Issue Body", activity.issue.body);
    }
}

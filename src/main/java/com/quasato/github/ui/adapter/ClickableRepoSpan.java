/*
 * Draws a repository name as an underlined light-blue link and, when tapped, opens that
 * repository's profile through the adapter's context.
 */
package com.quasato.github.ui.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quasato.github.R;
import com.quasato.github.ui.activity.RepoProfileActivity;

class ClickableRepoSpan extends ClickableSpan {
  final EventRecyclerAdapter adapter;
  final String repoName;

  ClickableRepoSpan(EventRecyclerAdapter adapter, String repoName) {
    this.adapter = adapter;
    this.repoName = repoName;
  }

  @Override
  public void onClick(View view) {
    // The limit of 2 splits at the first slash only, so "octo/demo" gives owner "octo" and name
    // "demo"; text without a slash leaves index 1 missing and the next line throws.
    String[] ownerAndName = this.repoName.split("/", 2);
    RepoProfileActivity.start(this.adapter.context, ownerAndName[0], ownerAndName[1]);
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    super.updateDrawState(paint);
    paint.setColor(this.adapter.context.getResources().getColor(R.color.holo_blue_light));
    paint.setUnderlineText(true);
    paint.clearShadowLayer();
  }
}

package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quasato.github.ui.activity.UserProfileActivity;

class ClickableUserSpan extends ClickableSpan {
  final EventRecyclerAdapter adapter;
  final int position;

  ClickableUserSpan(EventRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The event is looked up by position at click time, so changing items after binding changes
    // which user opens.
    UserProfileActivity.start((Activity)this.adapter.context, this.adapter.items.get(this.position).actor.login, this.adapter.items.get(this.position).actor.avatar_url);
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    super.updateDrawState(paint);
    // Link style: colored, underlined, and without any shadow the text has.
    paint.setColor(this.adapter.context.getResources().getColor(2131623994));
    paint.setUnderlineText(true);
    paint.clearShadowLayer();
  }
}

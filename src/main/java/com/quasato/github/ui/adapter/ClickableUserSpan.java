/*
 * Draws a user's name as an underlined light-blue link and, when tapped, opens that user's profile
 * with the login and avatar URL it was built with.
 */
package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alorma.github.sdk.bean.dto.response.User;

import com.quasato.github.R;
import com.quasato.github.ui.activity.UserProfileActivity;

class ClickableUserSpan extends ClickableSpan {
  final EventRecyclerAdapter adapter;
  final User user;

  ClickableUserSpan(EventRecyclerAdapter adapter, User user) {
    this.adapter = adapter;
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    // The adapter's context must be an Activity here, or the cast throws ClassCastException.
    UserProfileActivity.start((Activity)this.adapter.context, this.user.login, this.user.avatar_url);
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    super.updateDrawState(paint);
    // Runs after super so this colour replaces the default link colour that super applied.
    paint.setColor(this.adapter.context.getResources().getColor(R.color.holo_blue_light));
    paint.setUnderlineText(true);
    paint.clearShadowLayer();
  }
}

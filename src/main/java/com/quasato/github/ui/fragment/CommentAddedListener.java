/*
 * Callback that CommentSubscriber fires after a comment posts, before the dialogs close.
 */
package com.quasato.github.ui.fragment;

public interface CommentAddedListener {
  void onCommentAdded();
}

/*
 * Predicate for an Rx filter step that drops a null Content, or one whose content text is null or
 * empty, before any decoding is tried.
 */
package com.quasato.github.ui.fragment;

import android.text.TextUtils;

import com.alorma.github.sdk.bean.dto.response.Content;

import rx.functions.Func1;

class ContentPresenceFilter implements Func1<Content, Boolean> {
  final RepoReadmeFragment fragment;

  ContentPresenceFilter(RepoReadmeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public Boolean call(Content content) {
    return content != null && !TextUtils.isEmpty(content.content);
  }
}

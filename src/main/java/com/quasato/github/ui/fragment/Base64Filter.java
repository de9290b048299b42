/*
 * Predicate for an Rx filter step that keeps a README Content only when its encoding is base64,
 * the form ReadmeDecoder decodes.
 */
package com.quasato.github.ui.fragment;

import com.alorma.github.sdk.bean.dto.response.Content;

import rx.functions.Func1;

class Base64Filter implements Func1<Content, Boolean> {
  final RepoReadmeFragment fragment;

  Base64Filter(RepoReadmeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public Boolean call(Content content) {
    // Calling equals on the literal makes a null encoding give false rather than throw.
    return "base64".equals(content.encoding);
  }
}

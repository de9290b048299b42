/*
 * Rx map step that turns a README Content from base64 into a UTF-8 string for display. It also
 * records the Content on the fragment.
 */
package com.quasato.github.ui.fragment;

import android.util.Base64;

import com.alorma.github.sdk.bean.dto.response.Content;

import java.io.UnsupportedEncodingException;

import rx.functions.Func1;

class ReadmeDecoder implements Func1<Content, String> {
  final RepoReadmeFragment fragment;

  ReadmeDecoder(RepoReadmeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public String call(Content content) {
    // The fragment keeps this same Content, and the decoded text then replaces content.content, so
    // fragment.readme ends up holding plain text.
    fragment.readme = content;
    byte[] bytes = Base64.decode(content.content, Base64.DEFAULT);
    try {
      content.content = new String(bytes, "UTF-8");
      return content.content;
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    // Reached only when UTF-8 is reported unsupported; an empty string is then returned.
    return "";
  }
}

/*
 * Observable source that reads the asset license.txt through AssetReader and emits its text as a
 * single item; an IOException goes to onError instead.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.util.AssetReader;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

class LicenseLoader implements Observable.OnSubscribe<String> {
  final LicenseDialogFragment fragment;

  LicenseLoader(LicenseDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void call(Subscriber<? super String> subscriber) {
    try {
      // No onCompleted is sent, so a subscriber gets either the text or an error, never a
      // completion.
      subscriber.onNext(AssetReader.read(fragment.getActivity(), "license.txt"));
    } catch (IOException e) {
      subscriber.onError(e);
    }
  }
}

/*
 * Shows the text emitted by LicenseLoader in the fragment's licenseText view, or toasts the error
 * message if the read fails.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.util.ToastUtil;

import rx.Subscriber;

class LicenseSubscriber extends Subscriber<Object> {
  final LicenseDialogFragment fragment;

  LicenseSubscriber(LicenseDialogFragment fragment) {
    this.fragment = fragment;
  }

  public void showLicense(String license) {
    fragment.licenseText.setText(license);
  }

  /**
   * Nothing to do here; onNext has already shown the text.
   */
  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    ToastUtil.getInstance(fragment.getActivity()).show(e.getMessage());
  }

  @Override public void onNext(Object o) {
    showLicense((String) o);
  }
}

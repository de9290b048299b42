/*
 * Caches a language row's name and letter views, kept as the row's tag.
 */
package com.quasato.github.ui.adapter;

import android.widget.TextView;

class LanguageViewHolder {
  final LanguageAdapter adapter;
  TextView nameText;
  TextView letterText;

  LanguageViewHolder(LanguageAdapter adapter) {
    this.adapter = adapter;
  }
}

/*
 * Click handler that scrolls the GistsFragment list back to its top.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

class GistsClickListener implements View.OnClickListener {

    final GistsFragment fragment;

    GistsClickListener(GistsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.scrollToTop();
    }
}

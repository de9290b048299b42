/*
 * Binds TextActivity's toolbar and text view when constructed and sets both to null on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.quasato.github.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;

public class TextActivityUnbinder<T extends TextActivity> implements Unbinder {
    protected T target;

    public TextActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // This layout's toolbar id is R.id.toolbar, while the markdown and repository screens use
        // R.id.tool_bar.
        target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mTextView = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mToolBar = null;
            target.mTextView = null;
            this.target = null;
        }
    }
}

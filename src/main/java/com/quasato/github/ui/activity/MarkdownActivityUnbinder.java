/*
 * Binds MarkdownActivity's toolbar and markdown view when constructed and sets both back to null
 * on unbind, which may be called only once.
 */
package com.quasato.github.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mukesh.MarkdownView;
import com.quasato.github.R;

public class MarkdownActivityUnbinder<T extends MarkdownActivity> implements Unbinder {
    protected T target;

    public MarkdownActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup fails if its id is missing from the layout or the view has another type; the
        // quoted text names the field in that failure.
        target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mMarkdownView = finder.findRequiredViewAsType(source, R.id.markdown_view, "field 'mMarkdownView'", MarkdownView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mToolBar = null;
            target.mMarkdownView = null;
            this.target = null;
        }
    }
}

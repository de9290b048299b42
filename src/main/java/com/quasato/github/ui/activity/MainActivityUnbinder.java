/*
 * Binds MainActivity's DrawerLayout when constructed and clears it on unbind; unbind may run once,
 * since a second call finds target null and throws IllegalStateException.
 */
package com.quasato.github.ui.activity;

import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    public MainActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // The lookup fails if drawer_layout is absent or is not a DrawerLayout.
        target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mDrawerLayout = null;
            this.target = null;
        }
    }
}

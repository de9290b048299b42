/*
 * Binds seven views of SettingsActivity, five ImageViews and two TextViews, when constructed and
 * sets all seven back to null on unbind, which can run only once.
 */
package com.quasato.github.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;

public class SettingsActivityUnbinder<T extends SettingsActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup searches source by id and fails when the view is absent or of another type, with
     * the quoted text naming the field in that failure.
     */
    public SettingsActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.favoriteLanguage = finder.findRequiredViewAsType(source, R.id.favorite_language, "field 'favoriteLanguage'", ImageView.class);
        target.favorite = finder.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
        target.imgThemeDark = finder.findRequiredViewAsType(source, R.id.img_theme_dark, "field 'imgThemeDark'", ImageView.class);
        target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.clear = finder.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
        target.openSourceLicenses = finder.findRequiredViewAsType(source, R.id.open_source_licenses, "field 'openSourceLicenses'", TextView.class);
        target.signout = finder.findRequiredViewAsType(source, R.id.signout, "field 'signout'", TextView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of touching the
        // activity again.
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.favoriteLanguage = null;
            target.favorite = null;
            target.imgThemeDark = null;
            target.share = null;
            target.clear = null;
            target.openSourceLicenses = null;
            target.signout = null;
            this.target = null;
        }
    }
}

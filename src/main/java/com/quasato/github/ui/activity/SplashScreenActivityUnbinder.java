/*
 * Binds the splash screen's avatar layout, avatar image, progress wheel and warning text when
 * constructed and nulls all four on unbind, which may be called only once.
 */
package com.quasato.github.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

public class SplashScreenActivityUnbinder<T extends SplashScreenActivity> implements Unbinder {
    protected T target;

    public SplashScreenActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup fails if its id is missing or the view has another type, and the quoted text
        // names the field in that failure.
        target.mAvatarLayout = finder.findRequiredViewAsType(source, R.id.avatar_layout, "field 'mAvatarLayout'", RelativeLayout.class);
        target.mAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatar'", CircleImageView.class);
        target.mProgressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
        // mWaring is the text that SplashUserSubscriber makes visible on error and
        // SplashRetryListener hides again.
        target.mWaring = finder.findRequiredViewAsType(source, R.id.tv_warning, "field 'mWaring'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mAvatarLayout = null;
            target.mAvatar = null;
            target.mProgressWheel = null;
            target.mWaring = null;
            this.target = null;
        }
    }
}

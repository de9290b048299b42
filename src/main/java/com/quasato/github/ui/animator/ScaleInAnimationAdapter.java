package com.quasato.github.ui.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grows each newly bound item from the given factor up to full size on both axes.
 */
public class ScaleInAnimationAdapter extends AnimationAdapter {
	private final float scale;

	/**
	 * Initializes an animation adapter, which animates items to scale in from
	 * given the given factor to 100%.
	 *
	 * @param wrapped
	 *            The actual adapter which provides the visual representations
	 *            of the item.
	 */
	public ScaleInAnimationAdapter(RecyclerView.Adapter wrapped) {
		// The default factor 0.5 starts items at half size, e.g. a 200px-wide row starts 100px
		// wide.
		this(wrapped, 0.5f);
	}

	/**
	 * Initializes an animation adapter, which animates items to scale in, to
	 * 100% from the given factor.
	 *
	 * @param wrapped
	 *            The actual adapter which provides the visual representations
	 *            of the item.
	 * @param scale
	 *            The factor to scale up from.
	 */
	public ScaleInAnimationAdapter(RecyclerView.Adapter wrapped, float scale) {
		super(wrapped);
		this.scale = scale;
	}

	@Override
	protected Animator[] getAnimators(View view) {
		// scaleX and scaleY use the same start factor, so the item keeps its aspect ratio while it
		// grows.
		return new ObjectAnimator[] {
				ObjectAnimator.ofFloat(view, "scaleX", scale, 1.0f),
				ObjectAnimator.ofFloat(view, "scaleY", scale, 1.0f) };
	}
}

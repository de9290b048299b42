/*
 * Wraps another RecyclerView adapter and adds an entry animation to each bound item view. Item
 * count, ids, view types, holder creation and binding are all delegated to the wrapped adapter.
 * After the wrapped adapter binds, onBindViewHolder asks the subclass's getAnimators for animators
 * on the item view, applies the shared duration and interpolator, and starts them. Item views that
 * are not animated are restored by ViewResetter.reset, because recycled views can keep the
 * transforms left by an earlier animation.
 */
package com.quasato.github.ui.animator;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Duration in milliseconds, applied to every animator that getAnimators returns; changed
	 * through setAnimationDuration.
	 */
	private int animationDuration = 300;

	private Interpolator interpolator = new LinearInterpolator();

	private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

	/**
	 * Position of the last animated bind. Starting at -1 lets position 0 animate on its first
	 * bind.
	 */
	private int lastAnimatedPosition = -1;

	/**
	 * While this is true, a position animates only when it lies beyond lastAnimatedPosition. For
	 * example, scrolling back to position 3 after position 10 has animated resets the view instead
	 * of animating it.
	 */
	private boolean animateOnce = true;

	public AnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
		this.wrappedAdapter = wrappedAdapter;
	}

	protected abstract Animator[] getAnimators(View view);

	/**
	 * Sets the duration for the given animation.
	 *
	 * @param duration
	 *            The length of the animation, in milliseconds.
	 */
	public void setAnimationDuration(int duration) {
		animationDuration = duration;
	}

	/**
	 * Sets the interpolator for the current animation.
	 *
	 * @param interpolator
	 *            The interpolator use for the animation.
	 */
	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	@Override
	public int getItemCount() {
		return wrappedAdapter.getItemCount();
	}

	@Override
	public long getItemId(int position) {
		return wrappedAdapter.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		return wrappedAdapter.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		wrappedAdapter.onBindViewHolder(holder, position);

		// only positions beyond the last animated one are animated; others are reset
		if (!animateOnce || position > lastAnimatedPosition) {
			Animator[] animators = getAnimators(holder.itemView);
			for (Animator animator : animators) {
				// setDuration returns the same animator, so the duration is already set when start
				// runs.
				animator.setDuration(animationDuration).start();
				animator.setInterpolator(interpolator);
			}

			lastAnimatedPosition = position;
		} else {
			// Resetting returns the view to full alpha and scale with no translation or rotation,
			// so a recycled holder shows no leftover state.
			ViewResetter.reset(holder.itemView);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return wrappedAdapter.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		// The observer is registered on both this adapter and the wrapped one, so change
		// notifications sent by the wrapped adapter reach the RecyclerView directly.
		super.registerAdapterDataObserver(observer);
		wrappedAdapter.registerAdapterDataObserver(observer);
	}

	@Override
	public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		super.unregisterAdapterDataObserver(observer);
		wrappedAdapter.unregisterAdapterDataObserver(observer);
	}
}

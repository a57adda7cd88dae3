package com.xw.repo.widget;

import android.animation.ValueAnimator;

/**
 * Forwards the animated offset of the bounce-back animation to the scroll view's over-scroll listener.
 */
public final class BounceAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The listener is read on every animation frame, so it must be set before the bounce-back
     * animation starts.
     */
    public final BounceScrollView scrollView;

    public BounceAnimatorUpdateListener(BounceScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator animates float values; any other value type throws
        // ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        boolean isTop = value <= 0;
        // The distance is truncated toward zero before taking the absolute value, so -12.7 reports
        // top with distance 12.
        scrollView.overScrollListener.onOverScrolling(isTop, Math.abs((int) value));
    }
}

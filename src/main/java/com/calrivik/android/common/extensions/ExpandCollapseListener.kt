package com.calrivik.android.common.extensions

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class ExpandCollapseListener(
    val view: View,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Mode 0 sets the view's height to each animated value; any other mode only makes it
        // transparent.
        if (mode == 0) {
            // get the current animation values
            val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
            // The animator must produce Int values, or this cast throws.
            val value: Int = animator.getAnimatedValue() as Int
            layoutParams.height = value
            // and set them for the view
            view.requestLayout()
        } else {
            // make the view transparent
            view.setAlpha(0f)
        }
    }

}

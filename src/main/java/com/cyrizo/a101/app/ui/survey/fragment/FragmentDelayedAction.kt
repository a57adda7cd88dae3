/*
 * Runs one step of the start screen's timed sequence and is a () -> Unit, so handler can invoke it
 * directly. The slide step animates the first text out, then on completion reveals the second text
 * and schedules a new instance with action 0. That final step calls the fragment's
 * animationListener.
 */
package com.cyrizo.a101.app.ui.survey.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.cyrizo.a101.app.extensions.handler
import com.cyrizo.a101.app.extensions.slideFromRightToLeft

// action 0 notifies the animation listener; any other value slides the first text out and the second one in
class FragmentDelayedAction(
    private val fragment: A101PlusStartFragment,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                fragment.animationListener?.onAnimationEnd()
            }

            else -> {
                with(fragment) {
                    // A translationX of minus the width moves the view its full width to the left.
                    // For example, a 300 px wide text ends at -300 while fading to alpha 0 over
                    // 500 ms.
                    startBinding.appCompatTextView.animate().translationX(-startBinding.appCompatTextView.width.toFloat())
                        .alpha(0F).setDuration(500)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                startBinding.appCompatTextView2.animate().alpha(1F).setDuration(100)
                                startBinding.appCompatTextView2.slideFromRightToLeft(startBinding.root, 500L)
                                // This is chained inside onAnimationEnd, so action 0 is handed to
                                // handler only after the 500 ms exit finishes, with 1700L.
                                handler(1700L, FragmentDelayedAction(fragment, 0))

                            }
                        })
                }
            }
        }

    }

}

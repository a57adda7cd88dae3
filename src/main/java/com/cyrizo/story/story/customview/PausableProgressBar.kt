package com.cyrizo.story.story.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.cyrizo.story.R
import com.cyrizo.story.integration.CustomProperties
import com.cyrizo.story.story.utils.PausableScaleAnimation

class PausableProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var duration: Long = 4000 // default 4 seconds

    /*
     * Currently running animation
     *
     * We track this to allow us to stop the animation midway.
     * */
    private var animation: PausableScaleAnimation? = null
    private var callback: Callback? = null
    private val frontProgress: View
    private val maxProgress: View
    private var started: Boolean = false

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.pausable_progress, this)
        this.frontProgress = view.findViewById(R.id.front_progress)
        this.maxProgress = view.findViewById(R.id.max_progress)
        // CustomProperties.progressBarColor must be set before this view is built, or construction
        // throws.
        frontProgress.setBackgroundColor(CustomProperties.progressBarColor!!)
    }


    /**
     * Skip to the end or the start of the progress
     *
     * */
    private fun setProgressFilled(isFilled: Boolean) {
        if (isFilled) maxProgress.setBackgroundColor(Color.WHITE)

        this.maxProgress.visibility = if (isFilled) View.VISIBLE else View.GONE

        // The listener is removed before cancel so onAnimationEnd cannot fire. onFinishProgress is
        // then called once here, including from setMin.
        if (animation != null) {
            animation!!.setAnimationListener(null)
            animation!!.cancel()

            callback?.onFinishProgress()
        }
    }


    /**
     * Clear the running animation
     *
     * */
    fun clear() {
        if (animation != null) {
            animation!!.setAnimationListener(null)
            animation!!.cancel()
            animation = null
        }
    }

    /**
     * Pause the progress
     *
     * */
    fun pauseProgress() {
        if (animation != null) animation!!.pause()
    }

    /**
     * Resume  the progress
     *
     * */
    fun resumeProgress() {
        if (animation != null) animation!!.resume()
    }

    /**
     * Set the duration of the progress
     *
     * @param duration in milliseconds
     */
    fun setDuration(duration: Long) {
        this.duration = duration
        // A bar that has an animation restarts from zero with the new duration; an idle bar only
        // stores the value.
        if (animation != null) {
            animation = null
            startProgress()
        }
    }

    /**
     * Stops and skips the view to the end of the progress
     *
     * */
    fun setMax() {
        setProgressFilled(true)
    }

    /**
     * Stops and skips the view to the end of the progress
     *
     * Do not invoke callback
     * */
    fun setMaxWithoutCallback() {
        maxProgress.setBackgroundColor(CustomProperties.progressBarColor!!)
        maxProgress.visibility = View.VISIBLE

        // The listener is cleared first, so cancelling reports nothing to the callback.
        if (animation != null) {
            animation!!.setAnimationListener(null)
            animation!!.cancel()
        }
    }

    /**
     * Stops and skips the view to the start of the progress
     *
     * */
    fun setMin() {
        setProgressFilled(false)
    }

    /**
     * Stops and skips the view to the start of the progress
     *
     * Do not invoke callback
     * */
    fun setMinWithoutCallback() {
        maxProgress.setBackgroundColor(Color.WHITE)
        maxProgress.visibility = View.VISIBLE

        if (animation != null) {
            animation!!.setAnimationListener(null)
            animation!!.cancel()
        }
    }

    /**
     * Start progress
     *
     * */
    fun startProgress() {
        maxProgress.visibility = View.GONE
        started = false

        // A zero or negative duration is replaced by 4000 ms, and the replacement is kept.
        if (duration <= 0) duration = 1000 * 4 //default 4 seconds

        // Scales X from 0 to 1 with Y fixed. The pivot is at absolute x = 0, so the bar grows from
        // its left edge.
        animation = PausableScaleAnimation(
            0f,
            1f,
            1f,
            1f,
            Animation.ABSOLUTE,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )

        animation!!.setDuration(duration)
        animation!!.setInterpolator(LinearInterpolator())
        animation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The started flag limits onStartProgress to one call per run; onAnimationEnd
                // resets it.
                if (started) return
                started = true
                frontProgress.visibility = VISIBLE
                callback?.onStartProgress()
            }

            override fun onAnimationEnd(animation: Animation) {
                started = false
                callback?.onFinishProgress()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // fillAfter keeps the bar drawn full once the animation ends.
        animation!!.setFillAfter(true)

        // Starting a new animation on frontProgress replaces any animation already running on it.
        frontProgress.startAnimation(animation)
    }

    /**
     * Set callback to `Callback`
     *
     * @param callback A view can have only one or no callback.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onStartProgress()
        fun onFinishProgress()
    }

    companion object
}

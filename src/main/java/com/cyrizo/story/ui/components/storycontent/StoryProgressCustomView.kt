/*
 * A progress bar that fills from 0 to 1000 through a linear ObjectAnimator on its "progress"
 * property, 5 seconds by default, and reports start, pause, resume, restart and completion to an
 * OnSnapListener. play either resumes a started run or starts a fresh one from zero, while cancel,
 * reset and destroy stop the animator with its listeners detached. The cancelled flag and the
 * detached listeners together keep a completion callback from firing after the bar was stopped by
 * hand.
 */
package com.cyrizo.story.ui.components.storycontent

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.cyrizo.story.R
import com.cyrizo.story.integration.OnSnapListener

class StoryProgressCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ProgressBar(context, attrs, defStyleAttr) {
    /**
     * With a single target value, the animator takes its start value from the current progress
     * each time it starts, ending at 1000 to match max.
     */
    private var progressAnimator: ObjectAnimator? = ObjectAnimator.ofInt(this, "progress", 1000)
    /**
     * Set by cancel and cleared by play; onAnimationEnd and pause both check it, so a cancelled
     * bar neither reports completion nor pauses.
     */
    private var cancelled = false
    private var snapListener: OnSnapListener? = null
    /**
     * Passed back on completion and kept so restart can replay the same story.
     */
    private var storyId: String? = ""

    init {
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bg)
        max = 1000
        progressAnimator?.apply {
            interpolator = LinearInterpolator()
            duration = 5000L
        }
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            animation.toString()
        }

        // ObjectAnimator.cancel also triggers onAnimationEnd, which is why every stop path removes
        // listeners before cancelling.
        override fun onAnimationEnd(animation: Animator) {
            if (cancelled.not()) {
                snapListener?.onProgressAnimationCompleted(storyId)
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
            animation.toString()
        }

        override fun onAnimationStart(animation: Animator) {
            animation.toString()
        }

    }

    fun destroy() {
        progressAnimator?.apply {
            removeAllListeners()
            cancel()
        }
    }

    fun cancel() {
        if (progressAnimator == null) {
            return
        }
        cancelled = true
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
    }

    fun fill() {
        cancel()
        // Shows the bar as full without reporting completion, since cancel has already detached
        // the end listener.
        progress = MAX_PROGRESS
    }

    fun pause() {
        if (cancelled) {
            return
        }

        progressAnimator?.pause()
        snapListener?.onProgressPause()
    }

    fun play(id: String?) {
        storyId = id
        progressAnimator?.apply {
            cancelled = false
            // isStarted stays true for a paused run, so this branch resumes it where it stopped.
            if (isStarted) {
                resume()
                snapListener?.onProgressResume()
            } else {
                // Detaching first keeps the cancel of a stale run from reaching onAnimationEnd;
                // the listener is attached again only after start.
                removeAllListeners()
                cancel()
                // Reset to zero because the animator reads its start value from the current
                // progress.
                progress = 0
                snapListener?.onProgressStart()
                start()
                addListener(animatorListener)
            }
        }
    }

    fun reset() {
        progressAnimator?.apply {
            removeAllListeners()
            cancel()
            progress = 0
        }
    }

    fun restart() {
        reset()
        play(storyId)
        // reset leaves the animator unstarted, so play takes its fresh-start branch:
        // onProgressStart fires, then onProgressRestart.
        snapListener?.onProgressRestart()
    }

    fun setOnSnapProgressListener(onSnapListener: OnSnapListener?) {
        this.snapListener = onSnapListener
    }

    /**
     * Caps the duration at 15000 ms; for example, 20000 becomes 15000, while 8000 stays 8000.
     */
    fun setStoryDuration(duration: Long) {
        progressAnimator?.duration = when {
            duration > 15_000L -> {
                15_000L
            }
            else -> {
                duration
            }
        }
    }

    companion object {
        private const val MAX_PROGRESS = 1000
    }
}

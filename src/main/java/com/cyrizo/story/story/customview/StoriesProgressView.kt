/*
 * Draws one horizontal bar per snap and moves through the bars in order, reporting each move to a
 * StoriesListener. setStoriesCountDebug builds the bars and gives each a callback that knows its
 * index; from then on, control runs through those callbacks. A bar that starts makes its index
 * current. A bar that finishes either starts the next bar, starts the previous bar, or marks the
 * row complete. skip and reverse only fill or empty the current bar and set a flag, and the finish
 * callback reads that flag to pick the direction.
 */
package com.cyrizo.story.story.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of [PausableProgressBar]s, one per snap: runs them one after another and tells [StoriesListener]. */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val progressBars = mutableListOf<PausableProgressBar>()
    private var storiesListener: StoriesListener? = null
    /**
     * Stays -1 until bars exist, so every call guarded by progressBars.indices does nothing before
     * setStoriesCountDebug.
     */
    private var current = -1
    /**
     * While set, further skip and reverse calls are ignored until the finish callback clears the
     * flag. isReverseStart works the same way.
     */
    private var isSkipStart = false
    private var isReverseStart = false
    /**
     * Once set, skip and reverse are ignored until setStoriesCountDebug builds a new row.
     */
    private var isComplete = false

    init {
        orientation = HORIZONTAL
    }

    private fun bindViews(count: Int) {
        progressBars.clear()
        removeAllViews()
        for (i in 0 until count) {
            val bar = PausableProgressBar(context)
            bar.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            progressBars.add(bar)
            addView(bar)
            // Spacers go only between bars. For 3 bars the children are bar, space, bar, space,
            // bar, and each bar gets a third of the width left after the two 5-pixel gaps.
            if (i + 1 < count) addView(View(context).apply { layoutParams = LayoutParams(SPACE_PX, LayoutParams.WRAP_CONTENT) })
        }
    }

    /** Builds [count] bars and starts at [position]: the bars before it are full, the others empty. */
    fun setStoriesCountDebug(count: Int, position: Int) {
        isComplete = false
        bindViews(count)
        progressBars.forEachIndexed { i, bar ->
            bar.setCallback(callbackFor(i))
            if (i < position) bar.setMaxWithoutCallback()
        }
        // A negative position starts at 0. A position at or past count starts no bar, so current
        // falls outside the indices and skip, reverse, pause and resume do nothing.
        current = position.coerceAtLeast(0)
        if (current < progressBars.size) progressBars[current].startProgress()
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        this.storiesListener = storiesListener
    }

    /**
     * Affects only the bars that exist now. setStoriesCountDebug replaces them, so set the
     * duration after the count.
     */
    fun setAllStoryDuration(duration: Long) {
        progressBars.forEach { it.setDuration(duration) }
    }

    /**
     * Throws for any index outside 0 until the bar count.
     */
    fun getProgressWithIndex(index: Int): PausableProgressBar = progressBars[index]

    /** Ends the running bar now and goes on to the next snap. */
    fun skip() {
        if (isSkipStart || isReverseStart || isComplete || current !in progressBars.indices) return
        isSkipStart = true
        progressBars[current].setMax()
    }

    /** Empties the running bar and goes back to the previous snap. */
    fun reverse() {
        if (isSkipStart || isReverseStart || isComplete || current !in progressBars.indices) return
        isReverseStart = true
        progressBars[current].setMin()
    }

    fun pause() {
        if (current in progressBars.indices) progressBars[current].pauseProgress()
    }

    fun resume() {
        if (current in progressBars.indices) progressBars[current].resumeProgress()
    }

    /** Stops every bar; nothing is reported afterwards. */
    fun abandon() {
        progressBars.forEach { it.clear() }
    }

    private fun callbackFor(index: Int) = object : PausableProgressBar.Callback {
        override fun onStartProgress() {
            // Keeps current on whichever bar is actually running, including bars started from the
            // finish branches below.
            current = index
        }

        override fun onFinishProgress() {
            // Reverse case: onPrev is reported even on the first snap, where the same bar just
            // restarts. From snap 2, bar 1 is emptied, current drops to 1, and bar 1 runs again.
            if (isReverseStart) {
                storiesListener?.onPrev()
                if (current > 0) {
                    progressBars[current - 1].setMinWithoutCallback()
                    progressBars[--current].startProgress()
                } else {
                    progressBars[current].startProgress()
                }
                isReverseStart = false
                return
            }
            // Forward case: with 3 bars, finishing bar 2 gives next = 3, which is not below the
            // size. The row is then complete, and onComplete fires instead of onNext.
            val next = current + 1
            if (next < progressBars.size) {
                storiesListener?.onNext()
                progressBars[next].startProgress()
            } else {
                isComplete = true
                storiesListener?.onComplete()
            }
            isSkipStart = false
        }
    }

    private companion object {
        const val SPACE_PX = 5
    }
}

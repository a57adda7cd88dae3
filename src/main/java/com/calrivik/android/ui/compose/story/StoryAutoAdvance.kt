package com.calrivik.android.ui.compose.story

import androidx.compose.animation.core.AnimationEndReason

/** StoryAutoAdvance — runs the page progress, then advances or finishes once it completes. */
class StoryAutoAdvance(
    private val pageState: StoryProgressState,
    private val onFinish: () -> Unit
) {
    suspend operator fun invoke() {
        val result = pageState.start()
        // The page moves on only after a completed run; any other end reason leaves it unchanged.
        if (result.endReason == AnimationEndReason.Finished) {
            if (pageState.isLastStep) onFinish() else pageState.nextPage()
        }
    }
}

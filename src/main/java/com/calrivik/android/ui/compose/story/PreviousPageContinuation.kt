package com.calrivik.android.ui.compose.story

/** PreviousPageContinuation — delegates to the owning [StoryProgressState]. */
class PreviousPageContinuation(private val state: StoryProgressState) {

    /** Moves the story back by one page. */
    suspend operator fun invoke() {
        // Invoke operator so callers can run this like a function.
        state.previousPage()
    }
}

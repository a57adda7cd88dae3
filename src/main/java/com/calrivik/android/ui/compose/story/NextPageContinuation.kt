package com.calrivik.android.ui.compose.story

/** NextPageContinuation — delegates to the owning [StoryProgressState]. */
class NextPageContinuation(private val state: StoryProgressState) {

    /** Moves the story forward by one page. */
    suspend operator fun invoke() {
        // Invoke operator so callers can run this like a function.
        state.nextPage()
    }
}

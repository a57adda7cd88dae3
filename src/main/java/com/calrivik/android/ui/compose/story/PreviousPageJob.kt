package com.calrivik.android.ui.compose.story

/** PreviousPageJob — moves the story back by one page. */
class PreviousPageJob(private val pageState: StoryProgressState) {
    /**
     * Operator invoke lets callers run the job as a plain call.
     */
    suspend operator fun invoke() {
        pageState.previousPage()
    }
}

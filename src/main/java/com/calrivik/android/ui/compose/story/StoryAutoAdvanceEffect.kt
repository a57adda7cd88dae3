/*
 * Suspending callable that moves the shared story progress to its next page.
 */
package com.calrivik.android.ui.compose.story

internal class StoryAutoAdvanceEffect(
    private val progressState: StoryProgressState,
) {

    suspend operator fun invoke() {
        progressState.nextPage()
    }
}

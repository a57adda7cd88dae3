/*
 * Suspending effect that reports a snap as viewed, passing its story's id and the snap's id.
 */
package com.calrivik.android.ui.compose.story

internal class StorySnapViewedEffect(
    private val onSnapViewed: (storyId: String, snapId: String) -> Unit,
    private val storyContainer: StoryContainer,
    private val snap: Snap,
) {

    suspend operator fun invoke() {
        onSnapViewed(storyContainer.id, snap.id)
    }
}

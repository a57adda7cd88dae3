/*
 * Draws the top of a story screen inside an animated-visibility scope: a progress indicator, a 16
 * dp gap, then a header with the group's title and thumbnail.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** StoryHeaderContent — progress indicator followed by the story header. */
class StoryHeaderContent(
    private val indicatorParams: StoryProgressState,
    private val onClose: () -> Unit,
    private val groupStory: StoryContainer,
    private val onRetry: () -> Unit,
    private val pagePaused: MutableState<Boolean>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Reading pagePaused through delegation makes this content recompose when the paused flag
        // changes, so the indicator always gets the current value.
        val paused by pagePaused
        StoryProgressIndicator(paused = paused, pageState = indicatorParams, onClose = { onClose() })
        Spacer(modifier = Modifier.height(16.dp))
        // The header's onMoreClick callback is onRetry.
        StoryHeader(
            title = groupStory.title,
            thumbnailUrl = groupStory.thumbnailUrl,
            onMoreClick = onRetry,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

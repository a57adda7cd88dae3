/*
 * Builds a small fixed story tree (one container holding two viewed snaps) and draws
 * StoryComponent above StoryContent in a top-aligned Column. Every callback is a shared lambda
 * that discards its arguments, so these composables can render without app wiring.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object StoryContentPreviewLambda {
    /**
     * The lambda is held in an object property, so every read of instance returns the same lambda
     * object.
     */
    val instance: @Composable () -> Unit = {
        val snaps = listOf(
            Snap(id = "2", imageUrl = "", isViewed = true, redirectUrl = null, deeplinkUrl = null),
            Snap(id = "3", imageUrl = "", isViewed = true, redirectUrl = null, deeplinkUrl = null),
        )
        val containers = listOf(
            StoryContainer(id = "1", title = "title", thumbnailUrl = "", snaps = snaps),
        )
        val storyList = StoryList(items = containers)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The list composable and the content composable each get their own distinct no-op
            // lambdas.
            StoryComponent(
                storyList = storyList,
                onSnapShow = StoryPairOrIdLambda.noOpPairFirst,
                onStoryClick = StringCallbackLambda.noOpStringFirst,
                onAnyMovableAction = NoOpLambda.STEP_4,
            )
            // This receives whatever storyList.first() yields from the same sample list.
            StoryContent(
                storyContainer = storyList.first(),
                onSnapShow = StoryPairOrIdLambda.noOpPairSecond,
                onMoveTab = StringCallbackLambda.noOpStringSecond,
                onAnyMovableAction = NoOpLambda.STEP_5,
                onStoryPause = NoOpLambda.STEP_6,
                onStoryResume = NoOpLambda.STEP_7,
            )
        }
    }
}

/*
 * Shows StoryProgressIndicator as visible, with state from rememberStoryProgressState(4) and an
 * empty trailing lambda.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object StoryProgressPreviewLambda {
    val instance: @Composable () -> Unit = {
        StoryProgressIndicator(
            isVisible = true,
            progress = rememberStoryProgressState(4),
            modifier = Modifier,
        ) {}
    }
}

/*
 * Renders StoryHeader at full width with sample title text and a close handler that does nothing.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object StoryHeaderPreviewLambda {
    val instance: @Composable () -> Unit = {
        StoryHeader(
            title = "title",
            thumbnailUrl = "",
            onCloseClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

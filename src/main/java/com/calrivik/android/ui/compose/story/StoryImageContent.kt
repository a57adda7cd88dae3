/*
 * Composable callable that loads the snap's image with Coil and fills its parent with it; a null
 * snap passes a null model.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

internal class StoryImageContent(
    private val snap: Snap?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // FillBounds scales each axis separately, so the image's aspect ratio is not kept.
        AsyncImage(
            model = snap?.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
}

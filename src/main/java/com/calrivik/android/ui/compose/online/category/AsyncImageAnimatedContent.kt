/*
 * Picks what an async image slot shows from its painter's load state, animating between states: a
 * fading placeholder while loading, a fixed fallback picture on error, and the loaded image
 * otherwise. The lambda reads `painter` from the `SubcomposeAsyncImageScope` receiver, so it only
 * runs inside a sub-composed async image.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.calrivik.android.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * `AnimatedContent` is keyed on `painter.state`, so each state change, such as Loading to Success,
 * plays its transition instead of swapping content abruptly.
 */
val AsyncImageAnimatedContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    AnimatedContent(
        targetState = painter.state,
        label = "animated_painter"
    ) { painterState ->
        when (painterState) {
            is AsyncImagePainter.State.Loading -> {
                // Empty box filling the slot that carries a placeholder with a fade highlight,
                // giving a pulsing block until loading ends.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.fade()
                        )
                )
            }

            is AsyncImagePainter.State.Error -> {
                // `ContentScale.Inside` only shrinks the fallback vector, never enlarges it, so it
                // stays inside the white area left by the 16dp padding.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.no_category_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(16.dp),
                    contentScale = ContentScale.Inside
                )
            }

            else -> {
                // Covers both Success and Empty and draws whatever the scope's painter currently
                // holds.
                SubcomposeAsyncImageContent(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/*
 * Draws a painter through Compose's Image, with an optional description and no further styling.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * An image drawn from a painter.
 */
@Composable
fun A101Image(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // With the default null contentDescription, accessibility services treat the image as
    // decorative.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
    )
}

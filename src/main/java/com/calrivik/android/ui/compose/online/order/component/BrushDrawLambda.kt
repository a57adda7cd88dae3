/*
 * Draws the scope's content, then masks it with the brush, so the brush's alpha fades the content.
 * It works as a draw-with-content callback.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class BrushDrawLambda(
    val brush: Brush
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // DstIn keeps the pixels already drawn only where the brush is opaque, scaled by the
        // brush's alpha.
        scope.drawRect(
            brush = brush,
            blendMode = BlendMode.DstIn
        )
    }
}

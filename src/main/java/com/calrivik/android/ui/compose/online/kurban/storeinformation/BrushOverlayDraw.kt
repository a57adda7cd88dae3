package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws the content, then masks it with the brush (DstIn keeps content where the brush is opaque).
internal fun BrushOverlayDraw(brush: Brush): ContentDrawScope.() -> Unit = {
    drawContent()
    drawRect(
        brush = brush,
        blendMode = BlendMode.DstIn
    )
}

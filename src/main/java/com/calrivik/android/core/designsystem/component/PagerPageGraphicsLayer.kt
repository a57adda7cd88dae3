package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.calrivik.android.common.util.lerp
import com.calrivik.android.ui.compose.story.offsetForPage
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min

/**
 * Graphics-layer block for one pager page. Mode 0 scales and fades the page; any other mode tilts
 * it. It reads pager state each time it runs.
 */
class PagerPageGraphicsLayer(
    val pagerState: PagerState,
    val page: Int,
    val mode: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (mode == 0) {
            // Scale and fade the page by its distance from the current page
            val pageOffset =
                ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                    .absoluteValue
                    .coerceIn(0f, 1f)
            // Offset is clamped to 0..1, so pages two or more away look the same as a neighbour.
            val scale = lerp(0.85f, 1f, 1f - pageOffset)
            scope.scaleX = scale
            scope.scaleY = scale
            scope.alpha = scale
        } else {
            // Tilt the page around its left or right edge, depending on which side of the current page it is
            val pageOffset = pagerState.offsetForPage(page)
            val sign = if (pageOffset < 0) 1 else -1
            scope.rotationY = min(FastOutLinearInEasing.transform(abs(pageOffset)) * (30f * sign), 60f)
            // Negative offsets pivot on the left edge; all others pivot on the right.
            scope.transformOrigin = TransformOrigin(pivotFractionX = if (sign > 0) 0f else 1f, pivotFractionY = 0.5f)
        }
    }
}

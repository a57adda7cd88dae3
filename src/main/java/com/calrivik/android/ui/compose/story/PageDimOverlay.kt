/*
 * Draw hook for one pager page that draws the page's own content and then covers it with a black
 * rectangle whose opacity grows as the page's offset goes below zero.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
internal class PageDimOverlay(
    private val pagerState: PagerState,
    private val page: Int
) : (ContentDrawScope) -> Unit {

    override fun invoke(p1: ContentDrawScope) = with(p1) {
        val pageOffset = pagerState.offsetForPage(page)
        // Only negative offsets dim the page. An offset of -0.5 gives alpha 0.35 and -1 gives 0.7,
        // while zero or any positive offset gives alpha 0.
        val shouldDim = pageOffset < 0f
        // The content is drawn first so that the dimming rectangle sits on top of it.
        drawContent()
        drawRect(
            color = Color.Black.copy(alpha = if (shouldDim) (abs(pageOffset) * 0.7f) else 0f)
        )
    }
}

/*
 * Wraps one carousel page in a clickable rounded card. The card's graphics layer scales and fades
 * the page by its distance from the pager's current page, and the page's image is drawn inside.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PagerScope.CarouselPagerContent(
    pagerState: PagerState,
    imageUrls: ImmutableList<String>?,
    onItemClick: (page: Int) -> Unit,
    page: Int
) {
    // The click reports the page index, not a URL, so the caller maps it back to imageUrls itself.
    Card(
        onClick = {
            onItemClick(page)
        },
        modifier = Modifier
            .graphicsLayer(
                remember(pagerState, page) {
                    // The layer is kept across recompositions and rebuilt only when pagerState or
                    // page changes. Mode 0 picks the branch that sets scale and alpha from the
                    // page's clamped distance to the current page.
                    PagerPageGraphicsLayer(
                        pagerState = pagerState,
                        page = page,
                        mode = 0,
                    )
                }
            ),
        shape = RoundedCornerShape(16.dp),
    ) {
        CarouselImageSlide(
            page = page,
            imageUrls = imageUrls
        )
    }
}

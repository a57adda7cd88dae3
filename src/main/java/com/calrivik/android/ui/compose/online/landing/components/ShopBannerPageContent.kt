/*
 * Renders one pager page as a full-width image of the landing item at that page, clipped to
 * rounded corners, and reports a tap with that item. The class holds the click callback and item
 * list, so its invoke can serve as a pager's page content and is called with each page index.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList

class ShopBannerPageContent(
    private val onItemClick: (LandingDetailItem) -> Unit,
    private val landingDetailItems: ImmutableList<LandingDetailItem>
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // The page number indexes the list directly, so it must be below the item count. The click
        // lambda is remembered on the callback, list and page, so it stays the same across
        // recompositions until one of them changes.
        AsyncImage(
            model              = landingDetailItems[page].imageUrl,
            contentDescription = null,
            contentScale       = ContentScale.Fit,
            modifier           = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .clickableWithoutRipple(
                    remember(onItemClick, landingDetailItems, page) {
                        { onItemClick(landingDetailItems[page]) }
                    }
                )
        )
    }
}

/*
 * Draws one page of a tabbed banner pager: the image of product number page inside the landing
 * item at pageIndex, filling the enclosing box and centred in it. A tap goes through
 * CampaignItemClickLambda, built from the same callback, list and both indices.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.dashboard.CampaignItemClickLambda
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList

internal class TabbedShopBannerPageContent(
    private val boxScope: BoxScope,
    private val onBannerClick: (LandingDetailItem) -> Unit,
    private val landingDetailItems: ImmutableList<LandingDetailItem>,
    private val pageIndex: Int
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Each lookup uses getOrNull or a safe call, so an out-of-range tab or product index, or
        // missing products, gives a null model instead of throwing.
        AsyncImage(
            model         = landingDetailItems.getOrNull(pageIndex)?.landingProducts?.getOrNull(page)?.imageUrl,
            contentDescription = null,
            contentScale  = ContentScale.FillBounds,
            modifier      = with(boxScope) {
                // with(boxScope) is needed because align exists only in BoxScope. Only the
                // top-start corner stays square, and the other three are rounded at 16 dp.
                Modifier.fillMaxSize()
                    .align(Alignment.Center)
                    .clip(RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp))
                    .clickableWithoutRipple(
                        remember(onBannerClick, landingDetailItems, pageIndex, page) {
                            // Remembered on the callback, list, tab index and page, so a new click
                            // handler is built only when one of them changes.
                            CampaignItemClickLambda(onBannerClick, landingDetailItems, pageIndex, page, 2)
                        }
                    )
            }
        )
    }
}

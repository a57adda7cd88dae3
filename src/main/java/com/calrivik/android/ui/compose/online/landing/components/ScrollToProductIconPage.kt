package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState
import com.calrivik.android.data.remote.model.output.superapp.LandingItem

// Scrolls to every brand page whose products contain the given icon (or that has no product list),
// then moves that brand's inner pager to the matching product.
suspend fun ScrollToProductIconPage(landingItem: LandingItem, pagerState: PagerState, pagerStates: List<PagerState>, iconUrl: String) {
    landingItem.brandItems.forEachIndexed { index, landingDetailItem ->
        val productIndex = landingDetailItem.landingProducts?.indexOfFirst { it.iconUrl == iconUrl }
        // A null product list counts as a match and opens that brand at its first product. An
        // index of -1 means the icon isn't in this brand, so the brand is skipped. Every match
        // scrolls the outer pager, so the last matching brand is the one left showing.
        if (productIndex == null || productIndex != -1) {
            pagerState.scrollToPage(index)
            // pagerStates needs one entry per brand item, or this index throws.
            pagerStates[index].scrollToPage(productIndex ?: 0)
        }
    }
}

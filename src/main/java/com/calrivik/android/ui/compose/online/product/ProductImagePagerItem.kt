/*
 * Feeds the selected variant's images, badges and promotions from the detail view state into the
 * product image pager as a list item.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun LazyItemScope.ProductImagePagerItem(state: OnlineProductDetailViewState, onImageClick: (OnlineProductDetailEvent) -> Unit) {
    // With no selected variant, the pager gets an empty image list, an empty badge string and null
    // promotions. Remaining-badge clicks are wrapped as OnLabeledBadgeClick events for the caller.
    ProductImagePager(images = state.selectedVariantItem?.productImageUrlList?.toImmutableList() ?: emptyList<String>().toImmutableList(), localProductsBadge = state.selectedVariantItem?.localProductsBadge ?: "", promotion = state.selectedVariantItem?.promotion, selectedVariant = state.selectedVariantItem, onRemainingClick = { onImageClick(OnlineProductDetailEvent.OnLabeledBadgeClick(it)) }, modifier = Modifier.fillMaxWidth(), alternativePromotion = state.selectedVariantItem?.alternativePromotion, dynamicBadges = state.dynamicBadges?.toImmutableList(), installmentHadiBadgeText = state.installmentHadiBadgeText)
}

/*
 * Click action for a landing product. With usesPromoCode false, it passes on the first promotion
 * code of the product at productIndex, or an empty string if any step is missing. Otherwise, and
 * only if deeplinkEnabled, it opens the item's deeplinkUrl, which must then be non-null.
 */
package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class ProductPromotionClickHandler(
    private val usesPromoCode: Boolean,
    private val onPromoCode: (String) -> Unit,
    private val item: LandingDetailItem,
    private val productIndex: Int,
    private val deeplinkEnabled: Boolean,
    private val onDeeplink: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (!usesPromoCode) {
            onPromoCode(item.landingProducts?.getOrNull(productIndex)?.landingPromotions?.firstOrNull()?.code.orEmpty())
        } else if (deeplinkEnabled) {
            onDeeplink(item.deeplinkUrl!!)
        }
    }
}

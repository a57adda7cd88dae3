/*
 * Turns a recommended product tap into navigation to that product. It first stores the recommender
 * code in the shared Session.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.util.Session

internal class RecommendedProductClickAction(
    private val event: OnlineProductDetailEvent,
) : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect {
        // Any other event type throws ClassCastException here.
        event as OnlineProductDetailEvent.OnProductClick
        Session.recommenderCode = event.recommendedCode
        return OnlineProductDetailEffect.NavigateToProductDetail(
            productId = event.productId,
            recommendedCode = event.recommendedCode,
        )
    }
}

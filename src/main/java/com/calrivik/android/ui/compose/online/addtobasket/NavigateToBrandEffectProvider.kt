/*
 * Builds a NavigateToBrand effect on each call, carrying the brand name fixed at construction.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class NavigateToBrandEffectProvider(
    private val brandName: String
): () -> AddToBasketEffect {
    override fun invoke(): AddToBasketEffect {
        return AddToBasketEffect.NavigateToBrand(brandName)
    }
}

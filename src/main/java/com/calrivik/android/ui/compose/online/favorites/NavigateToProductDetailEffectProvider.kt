/*
 * Builds the product detail effect from the wrapped event, which must be an OnProductClick. Any
 * other event throws ClassCastException when invoked.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.ui.base.Effect

private class NavigateToProductDetailEffectProvider(private val event: OnlineFavoritesEvent) : () -> Effect {
    override fun invoke(): Effect =
        OnlineFavoritesEffect.NavigateToProductDetail((event as OnlineFavoritesEvent.OnProductClick).productId)
}

/*
 * Wraps one event and, on invoke, turns its productId into a NavigateToProductDetail effect. The
 * event must be that subtype, or the cast throws ClassCastException at invoke time rather than at
 * construction.
 */
package com.calrivik.android.ui.compose.online

class NavigateToProductDetailLambda(val event: A101OnlineEvent) : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.NavigateToProductDetail((event as A101OnlineEvent.NavigateToProductDetail).productId)
    }
}

/*
 * Adapts a two-argument product click into an OnlineHomeEvent product click.
 */
package com.calrivik.android.ui.compose.online.home

internal class ProductClickHandler2(val onProductClick: (OnlineHomeEvent) -> Unit): (String, String?) -> Unit {
    override fun invoke(productId: String, personaRecommendedCode: String?) {
        // The recommended code is ignored, and only the product id reaches the event.
        onProductClick(OnlineHomeEvent.OnProductClick(productId))
    }
}

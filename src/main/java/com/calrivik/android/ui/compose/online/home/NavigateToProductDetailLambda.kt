/*
 * Builds the navigation effect for a product click from the clicked product's id and persona
 * recommended code.
 */
package com.calrivik.android.ui.compose.online.home

class NavigateToProductDetailLambda(private val event: OnlineHomeEvent) : () -> OnlineHomeEffect {

    override fun invoke(): OnlineHomeEffect {
        // The event must be an OnProductClick, because any other subtype makes this cast throw.
        val onProductClickEvent = event as OnlineHomeEvent.OnProductClick
        return OnlineHomeEffect.NavigateToProductDetail(
            onProductClickEvent.id,
            onProductClickEvent.personaRecommendedCode
        )
    }
}

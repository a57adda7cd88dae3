package com.calrivik.android.ui.compose.online.addtobasket

/**
 * Holds both ids from construction; each call creates a new detail navigation effect.
 */
class NavigateToDetailEffectProvider(
    private val productId: String,
    private val brandId: String
): () -> AddToBasketEffect {
    override fun invoke(): AddToBasketEffect {
        // The second constructor parameter keeps its default value
        return AddToBasketEffect.NavigateToDetail(productId, personaRecommendedCode = brandId)
    }
}

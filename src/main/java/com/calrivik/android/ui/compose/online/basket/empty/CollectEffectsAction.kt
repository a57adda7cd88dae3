/*
 * Collects the view model's effect flow and turns each effect into the matching navigation
 * callback. invoke suspends for as long as the flow keeps emitting, so it needs its own coroutine,
 * and effects emitted before collection starts depend on how the flow buffers them.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import kotlinx.coroutines.CoroutineScope

class CollectEffectsAction(
    private val viewModel: BasketEmptyStateViewModel,
    private val onBack: () -> Unit,
    private val onSignIn: () -> Unit,
    private val onHome: () -> Unit,
    private val onBasket: () -> Unit,
    private val onProductDetail: (String?, String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = viewModel.effect.collect { effect ->
        when (effect) {
            is BasketEmptyStateEffect.Back -> onBack()
            // Sign-in and basket are matched by equality rather than by type.
            BasketEmptyStateEffect.NavigateToSignIn -> onSignIn()
            is BasketEmptyStateEffect.NavigateToHome -> onHome()
            BasketEmptyStateEffect.NavigateToBasket -> onBasket()
            is BasketEmptyStateEffect.NavigateToProductDetail -> onProductDetail(
                effect.productId,
                effect.recommendedCode
            )
        }
    }
}

/*
 * Collects AddToBasketViewModel's effect flow and hands each effect to an
 * AddToBasketEffectCollector built from the four callbacks given at construction. collectEffects
 * stays suspended until the flow ends or its coroutine is cancelled.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

class ProductEffectCollector(
    private val viewModel: AddToBasketViewModel,
    private val onDismissed: () -> Unit,
    private val onEvent: (Any?, Any?) -> Unit,
    private val onEffectAction: (Any?) -> Unit,
    private val onModalEvent: (Any?, Any?) -> Unit
) {
    suspend fun collectEffects() {
        viewModel.effect.collect(
            AddToBasketEffectCollector(
                onDismissed = onDismissed,
                onEvent = onEvent,
                onEffectAction = onEffectAction,
                onModalEvent = onModalEvent
            )
        )
    }
}

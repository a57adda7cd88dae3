/*
 * Suspends while it collects the add-to-basket view model's effect flow, passing each effect to an
 * AddToBasketEffectCollector built from the five callbacks given here.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

internal suspend fun AddToBasketEffectCollector2(
    addToBasketViewModel: AddToBasketViewModel,
    onDismiss: () -> Unit,
    onAddSuccess: (Any?, Any?) -> Unit,
    onAddError: (Any?) -> Unit,
    onShowMessage: (Any?, Any?) -> Unit,
    onNavigate: (Any?, Any?) -> Unit
) {
    // Collect returns only when the flow completes or the calling coroutine is cancelled.
    addToBasketViewModel.effect.collect(
        AddToBasketEffectCollector(
            onDismiss,
            onAddSuccess,
            onAddError,
            onShowMessage,
            onNavigate
        )
    )
}

/*
 * Feeds every effect emitted by the add-to-basket view model into an AddToBasketEffectCollector
 * built from the four screen callbacks. The call suspends the caller until the effect stream ends
 * or the calling coroutine is cancelled.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

private suspend fun AddToBasketEffectCollector2(
    addToBasketViewModel: AddToBasketViewModel,
    onProductsLoaded: () -> Unit,
    onOpenSheetWithProduct: (Any?) -> Unit,
    onError: (String) -> Unit,
    onLoadingChange: (Any?, Any?) -> Unit
) {
    addToBasketViewModel.effect.collect(
        AddToBasketEffectCollector(
            onProductsLoaded,
            onOpenSheetWithProduct,
            onError,
            onLoadingChange
        )
    )
}

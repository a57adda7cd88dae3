/*
 * Suspends while collecting the add-to-basket view model's effects, handing each one to an
 * AddToBasketEffectCollector built from the given callbacks.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

suspend fun AddToBasketEffectCollector2(
    viewModel: AddToBasketViewModel,
    onBack: () -> Unit,
    onCloseSheet: () -> Unit,
    onError: (ErrorTypeModel, Int?) -> Unit,
    onNavigate: (String) -> Unit,
    onAddedSuccess: (String, String) -> Unit,
    onAddFailure: (String, String) -> Unit
) {
    // The callbacks are passed by position, so their order must match the collector's parameters;
    // collect suspends until the flow ends or the coroutine is cancelled.
    viewModel.effect.collect(AddToBasketEffectCollector(
        onBack,
        onCloseSheet,
        onError,
        onNavigate,
        onAddedSuccess,
        onAddFailure
    ))
}

/*
 * Suspends while collecting the add-to-basket view model's effects, passing each one to an
 * AddToBasketEffectCollector built from the five callbacks, until the flow ends or the coroutine
 * is cancelled.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

internal suspend fun AddToBasketEffectCollector2(
    viewModel: AddToBasketViewModel,
    onDismiss: () -> Unit,
    onAdded: (String, String) -> Unit,
    onMessage: (String) -> Unit,
    onError: (String, String) -> Unit,
    onNavigate: (String, String) -> Unit,
) {
    viewModel.effect.collect(AddToBasketEffectCollector(onDismiss, onAdded, onMessage, onError, onNavigate))
}

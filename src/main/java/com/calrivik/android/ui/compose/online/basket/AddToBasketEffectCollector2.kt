/*
 * Suspends while collecting the add-to-basket view model's effect stream, handing each effect to
 * an AddToBasketEffectCollector built from the four callbacks.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AddToBasketEffectCollector2(
    viewModel: AddToBasketViewModel,
    onSuccess: (String, String) -> Unit,
    onMessage: (String) -> Unit,
    onCancel: (String, String) -> Unit,
    onRetry: (String?, String?) -> Unit
) {
    viewModel.effect.collect(AddToBasketEffectCollector(onSuccess, onMessage, onCancel, onRetry))
}

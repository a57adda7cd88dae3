/*
 * Passes the view model's effect stream to an EffectCollector, which turns each effect into a
 * navigation callback.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import kotlinx.coroutines.CoroutineScope

class EffectCollectionLambda(
    private val viewModel: OnlinePreviousOrderDetailViewModel,
    private val onBack: () -> Unit,
    private val onLiveSupport: (String, String) -> Unit,
    private val onProductDetail: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        viewModel.effect.collect(EffectCollector(onBack, onProductDetail, onLiveSupport))
    }
}

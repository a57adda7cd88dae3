/*
 * Runs as a coroutine body that observes product detail for the view model's product and keeps
 * collecting in the given scope until that scope is cancelled. Any failure is recorded to
 * Crashlytics and ends the collection.
 */
package com.calrivik.android.ui.compose.online.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ObserveProductDetailCoroutine(
    private val viewModel: OnlineProductDetailViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The productId is read only once here, so later changes to it do not restart this flow;
        // flowOn moves only the use-case flow onto IO, while onStart and onEach run in the scope's
        // context.
        viewModel.onlineProductDetailUseCase(viewModel.currentState.productId)
            .flowOn(Dispatchers.IO)
            .onStart(StateUpdateCollector(viewModel))
            .onEach(ProductDetailStateCollector(viewModel))
            .catch(CrashlyticsExceptionRecorder())
            .launchIn(scope)
    }
}

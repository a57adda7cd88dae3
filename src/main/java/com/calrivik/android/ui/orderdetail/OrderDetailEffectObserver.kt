package com.calrivik.android.ui.orderdetail

import kotlinx.coroutines.CoroutineScope

/**
 * Handles the order-detail effects for as long as the launching coroutine runs.
 */
class OrderDetailEffectObserver(
    private val viewModel: OrderDetailViewModel,
    private val fragment: OrderDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeEffects(viewModel)
    }
}

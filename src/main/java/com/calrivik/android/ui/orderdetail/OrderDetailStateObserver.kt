package com.calrivik.android.ui.orderdetail

import com.calrivik.android.databinding.FragmentOrderDetailBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the order-detail state into the binding for as long as the launching coroutine runs.
 */
class OrderDetailStateObserver(
    private val fragment: OrderDetailFragment,
    private val binding: FragmentOrderDetailBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeState(binding)
    }
}

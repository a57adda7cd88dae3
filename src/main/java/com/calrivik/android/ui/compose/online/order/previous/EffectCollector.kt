/*
 * Routes each effect collected from a flow to one of two navigation callbacks: Back calls
 * navigateBack, and the detail effect passes its id to navigateToDetail.
 */
package com.calrivik.android.ui.compose.online.order.previous

import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val navigateBack: () -> Unit,
    private val navigateToDetail: (String) -> Unit
) : FlowCollector<OnlinePreviousOrdersEffect> {

    override suspend fun emit(value: OnlinePreviousOrdersEffect) {
        when (value) {
            is OnlinePreviousOrdersEffect.Back -> navigateBack()
            is OnlinePreviousOrdersEffect.navigateToPreviousOrderDetailScreen -> navigateToDetail(value.id)
        }
    }
}

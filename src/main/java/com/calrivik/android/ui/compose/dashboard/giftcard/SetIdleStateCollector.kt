/*
 * Sets the view state to the idle state whenever it runs. The collector argument is never read.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import kotlinx.coroutines.flow.FlowCollector

internal class SetIdleStateCollector(private val viewModel: GiftCardViewModel) :
    suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(GiftCardStateReducer.IDLE)
    }
}

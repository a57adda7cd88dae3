/*
 * Reducer that copies viewModel.currentState, not its argument. Mode 0 sets activeOrders to items,
 * and other modes set productList and clear error.
 */
package com.calrivik.android.ui.home

class HomeStateUpdater(private val viewModel: HomeViewModel,
                       private val items: List<*>, private val mode: Int) : Function1<HomeState, HomeState> {
    override fun invoke(state: HomeState) =
        when (mode) {
            0 -> viewModel.currentState.copy(activeOrders = items)
            else -> viewModel.currentState.copy(error = null, productList = items)
        }
}

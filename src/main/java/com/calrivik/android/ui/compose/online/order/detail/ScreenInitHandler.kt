/*
 * Sends ScreenInit and then FirebaseSendScreenEvent to the view model, in that order, each time it
 * is invoked.
 */
package com.calrivik.android.ui.compose.online.order.detail

class ScreenInitHandler(
    private val viewModel: OnlineOrderDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.setEvent(OnlineOrderDetailEvent.ScreenInit)
        viewModel.setEvent(OnlineOrderDetailEvent.FirebaseSendScreenEvent)
    }
}

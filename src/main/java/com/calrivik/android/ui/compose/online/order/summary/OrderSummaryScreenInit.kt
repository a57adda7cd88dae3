/*
 * Starts the screen by sending ScreenInit and then FirebaseSendScreenEvent, in that order.
 */
package com.calrivik.android.ui.compose.online.order.summary

suspend fun OrderSummaryScreenInit(viewModel: OrderSummaryViewModel) {
    viewModel.setEvent(OrderSummaryEvent.ScreenInit)
    viewModel.setEvent(OrderSummaryEvent.FirebaseSendScreenEvent)
}

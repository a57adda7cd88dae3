/*
 * Sends the ScreenInit event to the view model through setEvent.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

suspend fun screenInitEventLambda(viewModel: OnlineCouponsScreenViewModel) {
    viewModel.setEvent(OnlineCouponsScreenEvent.ScreenInit)
}

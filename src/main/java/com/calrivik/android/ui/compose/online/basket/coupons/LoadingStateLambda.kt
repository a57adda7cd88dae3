/*
 * Marks the coupons view state as loading through the view model's setState.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

suspend fun loadingStateLambda(viewModel: OnlineCouponsScreenViewModel) {
    viewModel.setState(CouponsScreenLambda.loadingStateUpdater)
}

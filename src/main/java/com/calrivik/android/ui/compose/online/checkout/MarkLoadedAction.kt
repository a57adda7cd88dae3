/*
 * Invoking it moves the checkout view model to the shared loaded state.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class MarkLoadedAction(
    val viewModel: OnlineCheckoutViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setState(CheckoutCompletedState.loaded)
    }
}

/*
 * Sets the view model back to the initial checkout state.
 */
package com.calrivik.android.ui.checkout

private suspend fun resetCheckoutState(viewModel: CheckoutViewModel) {
    viewModel.setState(CheckoutStates.initial)
}

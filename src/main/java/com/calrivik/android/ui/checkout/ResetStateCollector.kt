/*
 * Puts the checkout back into the flow-start state whenever invoked.
 */
package com.calrivik.android.ui.checkout

class ResetStateCollector(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() {
        viewModel.setState(CheckoutStates.flowStart)
    }
}

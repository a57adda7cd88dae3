/*
 * Sends OnPreLiminaryClicked, carrying the preLiminary string fixed at construction, to the
 * fragment's view model.
 */
package com.calrivik.android.ui.checkout

internal class PreLiminaryClickAction(
    private val fragment: CheckoutFragment,
    private val preLiminary: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(CheckoutEvent.OnPreLiminaryClicked(preLiminary))
    }
}

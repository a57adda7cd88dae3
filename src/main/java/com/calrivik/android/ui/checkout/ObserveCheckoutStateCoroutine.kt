/*
 * Renders every view-model checkout state onto the fragment, suspending while the flow runs.
 */
package com.calrivik.android.ui.checkout

internal suspend fun observeCheckoutState(fragment: CheckoutFragment) {
    fragment.viewModel.state.collect(CheckoutStateCollector(fragment))
}

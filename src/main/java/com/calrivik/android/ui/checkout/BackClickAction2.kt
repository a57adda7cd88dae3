/*
 * A no-argument action that sends BackClicked to the fragment's view model.
 */
package com.calrivik.android.ui.checkout

internal class BackClickAction2(private val fragment: CheckoutFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(CheckoutEvent.BackClicked)
    }
}

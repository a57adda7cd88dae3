/*
 * Forwards a back tap to the view model as a Back event.
 */
package com.calrivik.android.ui.orderrate

class BackClickAction(private val fragment: OrderRateFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(OrderRateEvent.Back)
    }
}

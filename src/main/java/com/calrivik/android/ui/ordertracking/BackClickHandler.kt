/*
 * Callback with no arguments that sends a Back event to the view model.
 */
package com.calrivik.android.ui.ordertracking

class BackClickHandler(
    private val fragment: OrderTrackingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(OrderTrackingEvent.Back)
    }
}

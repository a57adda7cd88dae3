/*
 * Sends ReturnAccepted when the partial return popup is confirmed, the same event as the all-items
 * path.
 */
package com.calrivik.android.ui.returndeliveryinfo

class ConfirmPartialReturnAction(private val fragment: ReturnDeliveryInfoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setEvent(ReturnDeliveryInfoEvent.ReturnAccepted)
    }
}

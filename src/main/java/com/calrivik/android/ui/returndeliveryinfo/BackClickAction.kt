/*
 * Forwards a back click to the view model as a BackClicked event.
 */
package com.calrivik.android.ui.returndeliveryinfo

class BackClickAction(private val fragment: ReturnDeliveryInfoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setEvent(ReturnDeliveryInfoEvent.BackClicked)
    }
}

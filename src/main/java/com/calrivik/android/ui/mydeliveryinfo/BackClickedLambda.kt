/*
 * Turns a back action into a BackClicked event on the view model.
 */
package com.calrivik.android.ui.mydeliveryinfo

class BackClickedLambda(private val viewModel: MyDeliveryInfoViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(MyDeliveryInfoEvent.BackClicked)
    }
}

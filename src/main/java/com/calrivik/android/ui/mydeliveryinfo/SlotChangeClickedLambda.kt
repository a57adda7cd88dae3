/*
 * Forwards a click to the view model as SlotChangeClicked, and the view is not used.
 */
package com.calrivik.android.ui.mydeliveryinfo

import android.view.View

class SlotChangeClickedLambda(private val viewModel: MyDeliveryInfoViewModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        viewModel.setEvent(MyDeliveryInfoEvent.SlotChangeClicked)
    }
}

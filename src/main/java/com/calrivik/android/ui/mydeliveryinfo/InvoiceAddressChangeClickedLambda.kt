/*
 * Forwards a click to the view model as InvoiceAddressChangeClicked, and the clicked view is not
 * used.
 */
package com.calrivik.android.ui.mydeliveryinfo

import android.view.View

class InvoiceAddressChangeClickedLambda(private val viewModel: MyDeliveryInfoViewModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        viewModel.setEvent(MyDeliveryInfoEvent.InvoiceAddressChangeClicked)
    }
}

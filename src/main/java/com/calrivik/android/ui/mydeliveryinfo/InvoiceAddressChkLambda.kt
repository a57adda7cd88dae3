/*
 * Handles the invoice address checkbox by passing the checked value both to the view model and to
 * visibleIf on the invoice address text.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.databinding.FragmentMyDeliveryInfoBinding

class InvoiceAddressChkLambda(private val viewModel: MyDeliveryInfoViewModel, private val binding: FragmentMyDeliveryInfoBinding) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.setEvent(MyDeliveryInfoEvent.InvoiceAddressChkClicked(it))
        binding.tvInvoiceAddress.visibleIf(it)
    }
}

/*
 * Builds the payment navigation effect from the current invoice address id and the selected slot.
 */
package com.calrivik.android.ui.mydeliveryinfo

class GoToPaymentEffectSupplier(val viewModel: MyDeliveryInfoViewModel) : Function0<MyDeliveryInfoEffect> {
    override fun invoke(): MyDeliveryInfoEffect {
        return MyDeliveryInfoEffect.GoToPayment(
            invoiceAddressId = viewModel.currentState.invoiceAddress?.addressId,
            selectedDate = viewModel.selectedDate,
            selectedHour = viewModel.selectedHour,
            notEditedNearestDeliveryTime = "${viewModel.selectedDate} | ${viewModel.selectedHour}"
        )
    }
}

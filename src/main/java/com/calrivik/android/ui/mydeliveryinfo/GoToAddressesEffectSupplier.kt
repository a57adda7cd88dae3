/*
 * Builds the navigation effect to the address list, carrying the current invoice address id or
 * null.
 */
package com.calrivik.android.ui.mydeliveryinfo

class GoToAddressesEffectSupplier(val viewModel: MyDeliveryInfoViewModel) :
    Function0<MyDeliveryInfoEffect> {
    override fun invoke(): MyDeliveryInfoEffect {
        return MyDeliveryInfoEffect.GoToAddresses(viewModel.currentState.invoiceAddress?.addressId)
    }
}

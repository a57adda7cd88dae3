/*
 * Defines the closed set of one-off effects the delivery info screen can emit: error and failure
 * messages, and navigation to payment, back, the slot picker or the address list.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.ui.base.Effect

sealed class MyDeliveryInfoEffect : Effect {

    class ShowError(
        val throwable: Throwable?,
    ) : MyDeliveryInfoEffect()
    
    class ShowFail(val title: String?, val message: String?) : MyDeliveryInfoEffect()
    
    class GoToPayment(
        val invoiceAddressId: String?,
        val selectedDate: String?,
        val selectedHour: String?,
        val notEditedNearestDeliveryTime: String?
    ) : MyDeliveryInfoEffect()

    data object GoToBack : MyDeliveryInfoEffect()

    class GoToSlot(
        val selectedDate: String?,
        val selectedHour: String?
    ) : MyDeliveryInfoEffect()

    class GoToAddresses(val addressId: String?) : MyDeliveryInfoEffect()

}

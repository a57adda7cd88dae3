/*
 * Lists the events the delivery info screen can send; those carrying an address id, address, slot
 * or checkbox value are classes, the rest data objects.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.Event

sealed class MyDeliveryInfoEvent : Event {

    data object BackClicked : MyDeliveryInfoEvent()
    data object RefreshCart : MyDeliveryInfoEvent()

    class NewInvoiceAddressAdded(val addressId: String) : MyDeliveryInfoEvent()
    class InvoiceAddressChanged(val address: AddressOutput) : MyDeliveryInfoEvent()

    /**
     * SelectNewSlotReducer casts to this type and joins the date and hour with a bar.
     */
    class NewSelectedSlot(val selectedDate: String, val selectedHour: String) : MyDeliveryInfoEvent()


    data object SlotChangeClicked : MyDeliveryInfoEvent()

    data object InvoiceAddressChangeClicked : MyDeliveryInfoEvent()


    class InvoiceAddressChkClicked(val isChecked: Boolean) : MyDeliveryInfoEvent()

    data object ContinueClicked : MyDeliveryInfoEvent()

    data object AvailableSlots : MyDeliveryInfoEvent()

}

/*
 * User actions on the return delivery info screen: choosing a date and hour slot, going back,
 * continuing, or accepting the return.
 */
package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.ui.base.Event

sealed class ReturnDeliveryInfoEvent : Event {
    class SlotSelected(val selectedDate: String, val selectedHour: String) : ReturnDeliveryInfoEvent()
    data object BackClicked : ReturnDeliveryInfoEvent()
    data object ContinueClicked : ReturnDeliveryInfoEvent()
    data object ReturnAccepted : ReturnDeliveryInfoEvent()
}

/*
 * User actions on the order rating screen; RateChanged carries the tapped star's value.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.ui.base.Event

sealed class OrderRateEvent : Event {

    data object Back : OrderRateEvent()

    data object RateClicked : OrderRateEvent()

    class RateChanged(val rate: Int) : OrderRateEvent()
}

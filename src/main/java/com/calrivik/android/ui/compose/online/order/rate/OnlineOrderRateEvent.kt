/*
 * Lists every action the order-rating screen can raise; since the interface is sealed, an
 * exhaustive when over it must handle each one, and only a rating change carries a value.
 */
package com.calrivik.android.ui.compose.online.order.rate

import com.calrivik.android.ui.base.Event

sealed interface OnlineOrderRateEvent : Event {
    data class OnRateChanged(val rate: Float) : OnlineOrderRateEvent
    data object FirebaseSendScreenEvent : OnlineOrderRateEvent
    data object Back : OnlineOrderRateEvent
    data object OnSendRateOrder : OnlineOrderRateEvent
    data object OnFailModalDismiss : OnlineOrderRateEvent
    data object OnBottomSheetDismiss : OnlineOrderRateEvent
    data object OnLiveSupportClicked : OnlineOrderRateEvent
}

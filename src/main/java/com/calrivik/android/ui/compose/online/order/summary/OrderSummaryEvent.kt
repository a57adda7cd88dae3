/*
 * User actions and lifecycle triggers handled in handleEvents. Back and three click events become
 * effects, fail-modal dismiss and screen init change state, and the purchase and screen events
 * send analytics.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.calrivik.android.ui.base.Event

sealed interface OrderSummaryEvent : Event {
    data object Back : OrderSummaryEvent
    data object OnMyOrdersClick : OrderSummaryEvent
    data object OnFailModalDismiss : OrderSummaryEvent
    data object OnHomePageClick : OrderSummaryEvent
    data object OnSignUpClick : OrderSummaryEvent
    data object ScreenInit : OrderSummaryEvent
    data object OnPurchaseEvent : OrderSummaryEvent
    data object FirebaseSendScreenEvent : OrderSummaryEvent
}

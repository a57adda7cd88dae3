/*
 * One-shot navigation signals the summary view model emits through setEffect in response to user
 * events.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.calrivik.android.ui.base.Effect

sealed interface OrderSummaryEffect : Effect {
    data object Back : OrderSummaryEffect
    data object NavigateToMyOrders : OrderSummaryEffect
    data object NavigateToHomePage : OrderSummaryEffect
    data object NavigateToSignUpPage : OrderSummaryEffect
}

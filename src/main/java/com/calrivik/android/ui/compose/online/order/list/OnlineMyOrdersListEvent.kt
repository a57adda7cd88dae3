/*
 * Defines every input the orders list screen can send to its view model: navigation requests, load
 * and refresh triggers, search edits, failure modal dismissal and the analytics screen event. Only
 * OnSearchTextChange and OnItemClick carry data; the view model matches the other, singleton
 * events by equality.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.ui.text.input.TextFieldValue

import com.calrivik.android.ui.base.Event

sealed interface OnlineMyOrdersListEvent : Event {
    data object Back : OnlineMyOrdersListEvent

    data object OnSignInClick : OnlineMyOrdersListEvent

    data object ScreenInit : OnlineMyOrdersListEvent

    data object OnFailModalDismiss : OnlineMyOrdersListEvent
    data object PullToRefreshTriggered : OnlineMyOrdersListEvent

    data object OnSearchClick : OnlineMyOrdersListEvent

    data object NavigateToPreviousOrders : OnlineMyOrdersListEvent

    data object OnBarcodeClick : OnlineMyOrdersListEvent

    data object NavigateToOnlineHome : OnlineMyOrdersListEvent

    data object OnClearText : OnlineMyOrdersListEvent

    /**
     * Carries the full TextFieldValue rather than a plain string, so cursor and selection reach
     * the state along with the text.
     */
    data class OnSearchTextChange(val searchTextField: TextFieldValue) : OnlineMyOrdersListEvent

    data object FirebaseSendScreenEvent : OnlineMyOrdersListEvent

    data class OnItemClick(val id: String) : OnlineMyOrdersListEvent

}

/*
 * Builds a click action that sends NavigateToPreviousOrders to the given event handler.
 */
package com.calrivik.android.ui.compose.online.order.list

internal fun navigateToPreviousOrdersAction(onEvent: (OnlineMyOrdersListEvent) -> Unit): () -> Unit =
    { onEvent(OnlineMyOrdersListEvent.NavigateToPreviousOrders) }

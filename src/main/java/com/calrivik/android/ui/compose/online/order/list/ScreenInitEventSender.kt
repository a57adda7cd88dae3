/*
 * Sends a single ScreenInit event to the given view model.
 */
package com.calrivik.android.ui.compose.online.order.list

internal fun sendInitEvent(viewModel: OnlineMyOrdersListViewModel) =
    viewModel.setEvent(OnlineMyOrdersListEvent.ScreenInit)

/*
 * Renders OnlineMyOrdersListScreen with a default view state and a handler that ignores every
 * event.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.runtime.Composable

private val OnlineMyOrdersListPreview: @Composable () -> Unit = @Composable {
    OnlineMyOrdersListScreen(
        viewState = OnlineMyOrdersListViewState(),
        onViewEvent = ignoreEventHandler
    )
}

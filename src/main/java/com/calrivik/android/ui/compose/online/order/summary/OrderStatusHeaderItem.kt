/*
 * Renders the order status block inside a lazy list item: a full-width header with the status
 * title, status message and order id, followed by a divider.
 */
package com.calrivik.android.ui.compose.online.order.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.core.designsystem.component.A101Divider

@Composable
fun LazyItemScope.OrderStatusHeaderItem(state: OrderSummaryViewState) {
    OrderStatusHeader(
        state.orderStatusTitle,
        state.orderStatusMessage,
        state.orderId,
        Modifier.fillMaxWidth()
    )
    A101Divider()
}

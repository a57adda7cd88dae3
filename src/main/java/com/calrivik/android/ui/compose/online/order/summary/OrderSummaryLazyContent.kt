/*
 * Fills a lazy list with two header items, then one row per shipment item.
 */
package com.calrivik.android.ui.compose.online.order.summary

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.OrderSummaryLazyContent(state: OrderSummaryViewState) {
    item {
        OrderStatusHeaderItem(state)
    }

    item {
        OrderDeliverySectionHeader()
    }

    // With three shipment items lastIndex is 2, so only row 2 gets isLastItem; an empty list shows
    // just the two headers.
    items(
        count = state.shipmentItems.size
    ) { rowIndex ->
        RenderOrderSummaryShipmentRow(
            item = state.shipmentItems[rowIndex],
            isLastItem = rowIndex == state.shipmentItems.lastIndex,
            state = state
        )
    }
}

/*
 * Renders the order list body as a lazy column built from the current view state. Each entry of
 * manipulatedOrderList becomes a MyOrderItemsWithMount row wired to its own OrderItemClickHandler,
 * followed by the see-old-orders row and a trailing spacer, and every row reports user actions
 * through the same onEvent sink.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.lazy.items
import com.calrivik.android.ui.compose.online.order.component.MyOrderItemsWithMount

/**
 * Holds a snapshot of state, so a new instance is needed to show an updated list.
 */
class OrdersListContent(
    private val state: OnlineMyOrdersListViewState,
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The horizontal 16dp is content padding, inside the scrolling area, while the 16dp bottom
        // padding sits outside it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // The see-old-orders row and the footer always come after every order, even when the
            // filtered list is empty.
            items(state.manipulatedOrderList) { order ->
                MyOrderItemsWithMount(onClick = OrderItemClickHandler(onEvent, order), order = order)
            }
            // The row is built and invoked at once, with this item block's LazyItemScope as its
            // argument.
            item { SeeOldOrdersItem(onEvent)(this) }
            // The spacer receives the same item scope as the row above it.
            item { SpacerItemComposable.instance(this) }
        }
    }
}

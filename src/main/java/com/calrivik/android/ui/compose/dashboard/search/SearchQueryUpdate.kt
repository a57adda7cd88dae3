/*
 * Reducer-style function that returns a copy of a view state holding the new text field value; the
 * caller must pass the state type that matches mode, or the cast throws ClassCastException.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewState

// mode picks the target: 0 dashboard search state, else my-orders list state
class SearchQueryUpdate(
    private val query: TextFieldValue,
    private val mode: Int,
) : (Any?) -> Any? {
    override operator fun invoke(
        state: Any?,
    ): Any? {
        return when (mode) {
            0 -> {
                state as DashboardSearchViewState
                state.copy(query = query)
            }
            else -> {
                state as OnlineMyOrdersListViewState
                // isSearchedOrders stays true only if it was already true and the new text is
                // non-empty, so clearing the field to "" resets it to false.
                state.copy(
                    ordersSearchText = query,
                    isSearchedOrders = state.isSearchedOrders && query.text.isNotEmpty(),
                )
            }
        }
    }
}

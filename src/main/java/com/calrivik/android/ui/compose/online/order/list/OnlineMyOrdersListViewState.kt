/*
 * Holds the immutable UI state of the online orders list screen and derives two values from it:
 * the search bar mode from the typed text, and the list actually shown. manipulatedOrderList has
 * no backing field and is recomputed on every read. The visible list therefore always follows
 * onlineOrderList, ordersSearchText and isSearchedOrders, with no stale cached copy.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.core.designsystem.component.A101SearchBarState
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class OnlineMyOrdersListViewState(
    val loading: Boolean = false,
    val isRefreshing: Boolean = false,
    val onlineOrderList: ImmutableList<OnlineOrder> = persistentListOf(),
    val isLoggedIn: Boolean = true,
    val friendlyMessage: FriendlyMessage? = null,
    val showFail: Boolean = false,
    val isMigrated: Boolean = false,
    val navigateToSingInControl: Boolean = true,
    val ordersSearchText: TextFieldValue = TextFieldValue(""),
    val isSearchedOrders: Boolean = false
) : State {

    /**
     * DEFAULT only when the field is fully empty; a single typed space already counts as text and
     * gives ON_SEARCH.
     */
    fun getSearchState(): A101SearchBarState {
        return if (ordersSearchText.text.isEmpty()) {
            A101SearchBarState.DEFAULT
        } else {
            A101SearchBarState.ON_SEARCH
        }
    }

    // While a search is active, keeps orders whose id or any product's name, SKU or barcode matches the text.
    val manipulatedOrderList: ImmutableList<OnlineOrder>
        get() {
            // Filtering is gated by isSearchedOrders rather than by the text, so typed text with
            // the flag false still shows the full list.
            return if (isSearchedOrders) {
                onlineOrderList.mapNotNull {
                    // Null ids or product fields count as no match through the == true checks;
                    // searching "ab" keeps an order with id "XAB1" because case is ignored.
                    if (it.orderId?.contains(
                            ordersSearchText.text,
                            ignoreCase = true
                        ) == true || it.products.any { product ->
                            product.name?.contains(
                                ordersSearchText.text,
                                ignoreCase = true
                            ) == true || product.sku?.contains(
                                ordersSearchText.text,
                                ignoreCase = true
                            ) == true || product.barcode?.contains(
                                ordersSearchText.text,
                                ignoreCase = true
                            ) == true
                        }
                    ) {
                        it
                    } else {
                        null
                    }
                }.toImmutableList()
            } else onlineOrderList
        }
}

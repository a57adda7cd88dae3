/*
 * Holds the orders screen's loading, refreshing, list and empty-check flags; the list starts as
 * null.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.ui.base.State

data class MyOrdersState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val list: List<Order>? = null,
    val listEmptyCheck: Boolean = true
) : State

/*
 * Immutable screen state that holds a loading flag and the order, and its defaults (not loading,
 * no order) form the starting state.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.ui.base.State

data class OnlinePreviousOrderDetailViewState(
    val loading: Boolean = false,
    val previousOrder: PreviousOrder? = null
) : State
